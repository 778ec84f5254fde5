package com.lantezo.adminagua;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.ServidorPhp;

/**
 * Starts the app in its host, not a test (the default test run leaves it out): the server stand-in,
 * then MainActivity, the manifest's launcher, under Robolectric with its url pointed at the stand-in;
 * prints what the login screen shows. Run with: mvn test -Dtest=Inicio
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        ServidorPhp servidor = new ServidorPhp();
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        actividad.url = servidor.url();
        System.out.println("== " + actividad.getTitle() + " (servidor: " + actividad.url + ")");
        mostrar(actividad.findViewById(android.R.id.content));
        servidor.detener();
    }

    static void mostrar(View vista) {
        if (vista instanceof TextView) {
            TextView texto = (TextView) vista;
            System.out.println(vista.getClass().getSimpleName() + ": "
                    + (texto.getText().length() > 0 ? texto.getText() : "[" + texto.getHint() + "]"));
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                mostrar(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
