/*
 * Tests the registration screen. A new account can log in right afterwards, while an email already
 * in use is refused. Missing fields are rejected in order, email first and then ID.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class registroTest extends PruebaServidor {

    registro abrir() {
        // The nombre extra matches the password that webTest shows being forwarded when registro
        // is opened from the web screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), registro.class).putExtra("nombre", "AGUA2024");
        registro actividad = Robolectric.buildActivity(registro.class, intent).setup().get();
        actividad.url = servidor.url();
        return actividad;
    }

    @Test
    public void laCuentaCreadaPuedeIniciarSesion() throws Exception {
        registro actividad = abrir();
        actividad.edtcorreo.setText("nuevo@agua.mx");
        actividad.edtcontraseña.setText("N300");
        assertEquals("Registro exitoso", pulsar(actividad.btnregistrar));
        // Only the success reply finishes the screen.
        assertTrue(actividad.isFinishing());

        // PruebaServidor starts a new server for each test, so the account created above exists
        // only within this test.
        MainActivity login = login("nuevo@agua.mx", "N300");
        assertEquals("Bienvenido", pulsar(login.btn1));
        assertEquals(MainActivity2.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unEmailYaRegistradoNoSeRegistra() throws Exception {
        registro actividad = abrir();
        // The first click has neither field filled in, and the second has only the email, so the
        // two toasts show the checking order.
        assertEquals("Ingresa tu email ", pulsar(actividad.btnregistrar));
        actividad.edtcorreo.setText("laura@agua.mx");
        assertEquals("ingresa tu ID", pulsar(actividad.btnregistrar));
        actividad.edtcontraseña.setText("X1");
        assertEquals("El email ya está registrado", pulsar(actividad.btnregistrar));
        // A refused registration leaves the form open.
        assertFalse(actividad.isFinishing());
    }
}
