/*
 * Tests Control's lookup. The spinner position chooses the kind of account, the typed ID is sent
 * to the server, and each record found becomes one formatted string in adaptercontrol. The tests
 * use position 2 for a client and position 0 for a seller.
 */
package com.lantezo.adminagua;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ControlTest extends PruebaServidor {

    /**
     * Selects the type, types the ID, clicks, and expects the immediate waiting toast. It then
     * waits for rows, because the data arrives later, from an asynchronous answer.
     */
    Control consultar(int tipo, String id) throws Exception {
        Control actividad = Robolectric.buildActivity(Control.class).setup().get();
        actividad.url = servidor.url();
        actividad.spn1.setSelection(tipo);
        actividad.edtcontrol.setText(id);
        assertEquals("Espera un momento...", pulsar(actividad.btn2));
        // esperar gives up after about five seconds without failing, so an empty result shows up
        // as a failed assertion in the caller.
        esperar(() -> actividad.adaptercontrol.getCount() > 0);
        return actividad;
    }

    @Test
    public void unClienteMuestraSusDatos() throws Exception {
        Control actividad = consultar(2, "juan");
        assertEquals(1, actividad.adaptercontrol.getCount());
        // Labelled lines separated by blank lines, with the saldo value kept as the server stored
        // it, two decimals included.
        assertEquals("Usuario: juan\n\nContraseña: piña22\n\nEmail: juan@correo.mx\n\nEstado: Activo\n\nSaldo: 150.50",
                actividad.adaptercontrol.getItem(0));
    }

    @Test
    public void unVendedorMuestraSusDatos() throws Exception {
        Control actividad = consultar(0, "pedro");
        // The seller format differs from the client one: it has other labels and ends with one
        // trailing newline.
        assertEquals("Nombre: pedro\n\nApellidos: Lopez\n\nEmail: pedro@correo.mx\n\nDireccion: Calle 5 de Mayo 12"
                + "\n\nSaldo: 320.00\n\nTelefono: 5551234567\n", actividad.adaptercontrol.getItem(0));
    }

    @Test
    public void unIdDesconocidoOVacioNoMuestraNada() throws Exception {
        Control actividad = Robolectric.buildActivity(Control.class).setup().get();
        actividad.url = servidor.url();
        // With the spinner left at position 0, an empty ID is refused locally, and an unknown ID
        // brings the seller-lookup refusal while the list stays empty.
        assertEquals("Ingresa el ID del usuario", pulsar(actividad.btn2));
        actividad.edtcontrol.setText("nadie");
        assertEquals("El vendedor no existe", pulsar(actividad.btn2));
        assertEquals(0, actividad.adaptercontrol.getCount());
    }
}
