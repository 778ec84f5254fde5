/*
 * Checks that ListaUsuarios loads the user list page into its WebView with JavaScript enabled and
 * its own client set. It also checks that Back steps through the WebView history instead of
 * closing the screen.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ListaUsuariosTest {

    @Test
    public void cargaLaPaginaDeUsuariosYAtrasVuelveEnSuHistorial() {
        ListaUsuarios actividad = Robolectric.buildActivity(ListaUsuarios.class).setup().get();
        WebView webView = (WebView) actividad.findViewById(R.id.webview2);
        ShadowWebView sombra = shadowOf(webView);
        assertEquals("https://service.example/listausuarios.php", sombra.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(sombra.getWebViewClient() instanceof ListaUsuarios.CustomWebViewClient);
        // Robolectric's WebView loads nothing, so two history entries are pushed by hand to give
        // the WebView somewhere to go back to.
        sombra.pushEntryToHistory("https://service.example/listausuarios.php");
        sombra.pushEntryToHistory("https://service.example/listausuarios.php?pagina=2");
        // True means the key was consumed; one goBack call then moves the current entry back to
        // the first page.
        assertTrue(actividad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, sombra.getGoBackInvocations());
        assertEquals("https://service.example/listausuarios.php", webView.getOriginalUrl());
    }
}
