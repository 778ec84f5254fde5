/*
 * Tests the menu screen: logging out clears the saved session, finishes the menu and lands on a
 * login screen that stays open. The other test checks that each of the other three buttons starts
 * its screen.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivity2Test extends PruebaServidor {

    @Test
    public void cerrarSesionBorraLaSesionYVuelveAlLogin() {
        // The flag is set true first, so the test proves that logging out turns it off.
        MainActivity.cambiarestadodelboton(RuntimeEnvironment.getApplication(), true);
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals(MainActivity.class.getName(), abrir(menu, R.id.btn_salir).getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // A new login screen sees the flag false and does not finish itself, unlike the
        // saved-session case in MainActivityTest.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(login.obtenerestadodelboton());
        assertFalse(login.isFinishing());
    }

    @Test
    public void elMenuAbreSusPantallas() {
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals(Control.class.getName(), abrir(menu, R.id.btn_control).getComponent().getClassName());
        assertEquals(ListaUsuarios.class.getName(), abrir(menu, R.id.btn_usuarios).getComponent().getClassName());
        assertEquals(MainActivity3.class.getName(), abrir(menu, R.id.btn_catalogo).getComponent().getClassName());
    }
}
