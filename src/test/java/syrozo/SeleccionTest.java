/*
 * Checks Seleccion by driving its two combo boxes directly and reading their items, enabled state
 * and the selection getters. The constructor loads a three-key map whose last key has an empty
 * list; JUnit 4 creates a new instance per test, so each test starts from this fresh state.
 * Several tests chain selections, so later assertions depend on the second list having been
 * rebuilt by earlier steps.
 */
package syrozo;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;

import org.junit.Test;

public class SeleccionTest {
    /**
     * Expected first item of the second list whenever it has been rebuilt.
     */
    private static final String MENSAJE2 = "Selecciona opción 2";

    private final Seleccion seleccion = new Seleccion();
    /**
     * The casts depend on Seleccion's child order, with the lists at indexes 0 and 2; reordering
     * its children breaks every test here.
     */
    private final JComboBox<?> combo1 = (JComboBox<?>) seleccion.getComponent(0);
    private final JComboBox<?> combo2 = (JComboBox<?>) seleccion.getComponent(2);

    public SeleccionTest() {
        Map<String, List<String>> datos = new LinkedHashMap<>();
        datos.put("Verduras", List.of("col", "nabo"));
        datos.put("Frutas", List.of("pera", "uva"));
        datos.put("Nada", List.of());
        seleccion.setDatos(datos);
    }

    /**
     * Copies all items, prompt included, so a whole list compares in one assertEquals.
     */
    private static List<Object> opciones(JComboBox<?> combo) {
        List<Object> opciones = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            opciones.add(combo.getItemAt(i));
        }
        return opciones;
    }

    @Test
    public void cargaLasClavesEnSuOrden() {
        assertEquals(List.of("Selecciona opción 1", "Verduras", "Frutas", "Nada"), opciones(combo1));
        assertEquals(List.of(MENSAJE2), opciones(combo2));
        assertFalse(combo2.isEnabled());
    }

    @Test
    public void laClaveElegidaLlenaLaLista2() {
        // Index 2 is "Frutas", since the prompt sits at 0 and "Verduras" at 1; index 3 is "Nada",
        // whose empty list leaves only the prompt.
        combo1.setSelectedIndex(2);
        assertEquals(List.of(MENSAJE2, "pera", "uva"), opciones(combo2));
        assertTrue(combo2.isEnabled());
        combo1.setSelectedIndex(0);
        assertEquals(List.of(MENSAJE2), opciones(combo2));
        assertFalse(combo2.isEnabled());
        combo1.setSelectedIndex(3);
        assertEquals(List.of(MENSAJE2), opciones(combo2));
    }

    @Test
    public void soloEsValidaConLasDosListasElegidas() {
        // The second list is filled while the first is still on its prompt, so a chosen second
        // item alone is not valid; selecting "Verduras" then refills it with "col" and "nabo", and
        // index 2 picks "nabo".
        seleccion.actualizarCombo2(List.of("a"));
        combo2.setSelectedIndex(1);
        assertFalse(seleccion.esSeleccionValida());
        combo1.setSelectedIndex(1);
        assertFalse(seleccion.esSeleccionValida());
        combo2.setSelectedIndex(2);
        assertTrue(seleccion.esSeleccionValida());
        assertEquals("Verduras", seleccion.getSeleccion1());
        assertEquals("nabo", seleccion.getSeleccion2());
    }

    @Test
    public void preseleccionaYElegirLaLista1PierdeLaLista2() {
        seleccion.setSeleccion1("Frutas");
        seleccion.setSeleccion2("uva");
        assertEquals("uva", seleccion.getSeleccion2());
        // Choosing the same key again still rebuilds the second list, so "uva" is lost and the
        // getter returns the prompt text.
        seleccion.setSeleccion1("Frutas");
        assertEquals(MENSAJE2, seleccion.getSeleccion2());
    }

    @Test
    public void losMensajesPropiosValenAlReconstruir() {
        seleccion.setMensajes("Tipo", "Cosa");
        // An empty map leaves each list with only its prompt, now the custom one.
        seleccion.setDatos(Map.of());
        assertEquals("Tipo", combo1.getItemAt(0));
        assertEquals("Cosa", combo2.getItemAt(0));
    }

    @Test
    public void daElTamanoALasDosListas() {
        seleccion.setTamanosCombo(200, 30);
        assertEquals(new Dimension(200, 30), combo1.getPreferredSize());
        assertEquals(new Dimension(200, 30), combo2.getPreferredSize());
    }

    @Test
    public void reemplazaLaLista2YSinOpcionesLaDeshabilita() {
        seleccion.actualizarCombo2(List.of("a", "b"));
        assertEquals(List.of(MENSAJE2, "a", "b"), opciones(combo2));
        assertTrue(combo2.isEnabled());
        seleccion.actualizarCombo2(List.of());
        assertEquals(List.of(MENSAJE2), opciones(combo2));
        assertFalse(combo2.isEnabled());
        seleccion.actualizarCombo2(List.of("a"));
        // Null is expected to disable the list, like an empty list.
        seleccion.actualizarCombo2(null);
        assertFalse(combo2.isEnabled());
    }

    @Test
    public void habilitaCadaLista() {
        // Each list is toggled independently, even the second with nothing chosen in the first.
        seleccion.setEnabledCombo1(false);
        seleccion.setEnabledCombo2(true);
        assertFalse(combo1.isEnabled());
        assertTrue(combo2.isEnabled());
    }
}
