/*
 * Tests the web screen reached from the login's create-account button. The accepted registration
 * password opens registro and passes the password on as the nombre extra. An empty or wrong
 * password opens nothing.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class webTest extends PruebaServidor {

    web abrirDesdeElLogin() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        // abrir clicks the button and returns the intent it started, which is then used to build
        // the web screen itself.
        Intent intent = abrir(login, R.id.btn_ir_crearCuenta);
        assertEquals(web.class.getName(), intent.getComponent().getClassName());
        web actividad = Robolectric.buildActivity(web.class, intent).setup().get();
        actividad.url = servidor.url();
        return actividad;
    }

    @Test
    public void laContrasenaDeRegistroAbreElRegistro() throws Exception {
        web actividad = abrirDesdeElLogin();
        actividad.edtcontraseña.setText("AGUA2024");
        assertEquals("Espera un momento...", pulsar(actividad.btnacceder));
        Intent intent = shadowOf(actividad).getNextStartedActivity();
        assertEquals(registro.class.getName(), intent.getComponent().getClassName());
        // The typed password is forwarded unchanged as the nombre extra that registro later posts.
        assertEquals("AGUA2024", intent.getStringExtra("nombre"));
    }

    @Test
    public void otraContrasenaNoAbreNada() throws Exception {
        web actividad = abrirDesdeElLogin();
        // An empty field is refused with a local toast before any request is made.
        assertEquals("Ingresa la contraseña", pulsar(actividad.btnacceder));
        actividad.edtcontraseña.setText("agua");
        assertEquals("Contraseña de registro incorrecta", pulsar(actividad.btnacceder));
        // A null intent means no activity was started after the refusal.
        assertEquals(null, shadowOf(actividad).getNextStartedActivity());
    }
}
