package com.lantezo.adminagua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.ServidorPhp;

/** Starts the server stand-in for each test, and waits for Volley's answers on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaServidor {
    ServidorPhp servidor;

    @Before
    public void iniciarServidor() throws IOException {
        servidor = new ServidorPhp();
    }

    @After
    public void detenerServidor() {
        servidor.detener();
    }

    /** The login screen, pointed at the stand-in, with the email and ID typed. */
    MainActivity login(String email, String id) {
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        actividad.url = servidor.url();
        actividad.edtcorreo.setText(email);
        actividad.edtcontraseña.setText(id);
        return actividad;
    }

    /** Clicks the button and returns the text of the toast that answers it. */
    static String pulsar(View boton) throws InterruptedException {
        ShadowToast.reset();
        boton.performClick();
        esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds, five seconds at most. */
    static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 100 && !condicion.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the view and returns the intent of the activity that it started. */
    static Intent abrir(Activity actividad, int vista) {
        actividad.findViewById(vista).performClick();
        return shadowOf(actividad).getNextStartedActivity();
    }
}
