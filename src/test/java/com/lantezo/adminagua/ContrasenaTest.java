/*
 * Follows the login screen's link to Contrasena. It checks the local toast for an empty email,
 * then the server's reply with the stored ID for a known email.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContrasenaTest extends PruebaServidor {

    @Test
    public void elEnlaceDelLoginRecuperaElId() throws Exception {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = abrir(login, R.id.txtcontraeña);
        assertEquals(Contrasena.class.getName(), intent.getComponent().getClassName());
        Contrasena actividad = Robolectric.buildActivity(Contrasena.class, intent).setup().get();
        // The url is replaced after setup but before any click, which is enough because Recuperar
        // reads it only when sending.
        actividad.url = servidor.url();
        assertEquals("Ingresa tu email ", pulsar(actividad.btnrecuperar));
        actividad.edtcorreo.setText("laura@agua.mx");
        assertEquals("Tu ID es: A100", pulsar(actividad.btnrecuperar));
    }
}
