/*
 * Robolectric tests for the catalog. The first test covers the next and previous cycle of
 * MainActivity3 through its categories. The second opens the fruit screen MainActivity5 and checks
 * that a typed fruit name selects three images. Images are compared by the resource id each
 * drawable was loaded from.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogoTest {

    static int imagen(ImageView vista) {
        // Robolectric records which resource a drawable was created from, so an ImageView can be
        // matched against an R.mipmap constant.
        return shadowOf(vista.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void siguienteYAnteriorRecorrenLasCategorias() {
        MainActivity3 catalogo = Robolectric.buildActivity(MainActivity3.class).setup().get();
        String[] etiquetas = {"Frutas", "Verduras", "Bebida", "Abarrotes", "Limpieza"};
        int[] imagenes = {R.mipmap.frutas, R.mipmap.verduras2, R.mipmap.limonada, R.mipmap.carrito, R.mipmap.limpieza4};
        // From a freshly set-up screen, each of the five next clicks moves one category forward,
        // so the very first click already shows Frutas.
        for (int i = 0; i < 5; i++) {
            catalogo.next.performClick();
            assertEquals(etiquetas[i], catalogo.txtcategoria.getText().toString());
            assertEquals(imagenes[i], imagen(catalogo.imgcategorias));
        }
        // From the fifth category, prev steps back one at a time and next moves forward again,
        // which checks both directions from a middle position.
        catalogo.prev.performClick();
        assertEquals("Abarrotes", catalogo.txtcategoria.getText().toString());
        assertEquals(R.mipmap.carrito, imagen(catalogo.imgcategorias));
        catalogo.prev.performClick();
        assertEquals("Bebida", catalogo.txtcategoria.getText().toString());
        catalogo.next.performClick();
        assertEquals("Abarrotes", catalogo.txtcategoria.getText().toString());
    }

    @Test
    public void frutasAbreLasFotosDeCadaFruta() {
        MainActivity3 catalogo = Robolectric.buildActivity(MainActivity3.class).setup().get();
        catalogo.next.performClick();
        // The category label itself is clicked, not a button; with Frutas showing, this must start
        // MainActivity5.
        catalogo.txtcategoria.performClick();
        Intent intent = shadowOf(catalogo).getNextStartedActivity();
        assertEquals(MainActivity5.class.getName(), intent.getComponent().getClassName());

        // The captured intent is reused, so the fruit screen is built exactly as it would be
        // launched, with the same extras.
        MainActivity5 frutas = Robolectric.buildActivity(MainActivity5.class, intent).setup().get();
        frutas.editText.setText("Piña");
        frutas.btncambiar.performClick();
        assertEquals(R.mipmap.pina1, imagen(frutas.img1));
        assertEquals(R.mipmap.pina2, imagen(frutas.img2));
        assertEquals(R.mipmap.pina3, imagen(frutas.img3));
        // A second name on the same screen must replace the images, so the button can be used
        // repeatedly.
        frutas.editText.setText("pera");
        frutas.btncambiar.performClick();
        assertEquals(R.mipmap.pera3, imagen(frutas.img3));
    }
}
