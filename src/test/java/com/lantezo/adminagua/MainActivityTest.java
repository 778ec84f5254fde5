/*
 * Login tests against the local server started for each test. An accepted account saves the
 * session and the ID, opens the menu and finishes the login screen. Refused data, empty fields and
 * an unreachable server each show their own toast. A session saved before start sends the user
 * straight to the menu.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends PruebaServidor {

    @Test
    public void cuentaAceptadaGuardaLaSesionYAbreElMenu() throws Exception {
        MainActivity actividad = login("laura@agua.mx", "A100");
        assertEquals("Bienvenido", pulsar(actividad.btn1));
        assertEquals(MainActivity2.class.getName(),
                shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(actividad.isFinishing());
        // The session is kept in two preference files: a boolean estadodelboton in Sesionactivada,
        // and the typed ID under sid in id1.
        assertTrue(actividad.getSharedPreferences("Sesionactivada", Context.MODE_PRIVATE)
                .getBoolean("estadodelboton", false));
        assertEquals("A100", actividad.getSharedPreferences("id1", Context.MODE_PRIVATE).getString("sid", null));
    }

    @Test
    public void datosRechazadosMuestranSuMensaje() throws Exception {
        assertEquals("Email o ID incorrectos", pulsar(login("laura@agua.mx", "B999").btn1));
        // Each login call builds a fresh activity, so these attempts share no typed text or queue
        // state.
        assertEquals("Ingresa tu email ", pulsar(login("", "A100").btn1));
        assertEquals("ingresa tu ID", pulsar(login("laura@agua.mx", "").btn1));
        MainActivity actividad = login("laura@agua.mx", "A100");
        // Nothing is expected to listen on port 1 of the loopback address, so the request fails
        // and takes the error path.
        actividad.url = "http://127.0.0.1:1/";
        assertEquals("Servidor no disponible", pulsar(actividad.btn1));
        assertFalse(actividad.isFinishing());
        // After a failure the screen stays open and no session is recorded.
        assertFalse(actividad.obtenerestadodelboton());
    }

    @Test
    public void sesionGuardadaAbreElMenuAlIniciar() {
        // The flag is saved before the activity is built, so setup alone must start the menu and
        // finish the login screen.
        MainActivity.cambiarestadodelboton(RuntimeEnvironment.getApplication(), true);
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(actividad.isFinishing());
    }
}
