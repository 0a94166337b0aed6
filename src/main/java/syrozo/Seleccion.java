/*
 * Shows two dependent drop-down lists in a vertical panel. setDatos fills the first list with the
 * map's keys after a prompt entry, and each selection in it refills the second list with that
 * key's values after its own prompt. Index 0 of each list is always the prompt, so a real choice
 * needs index above 0.
 */
package syrozo;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class Seleccion extends JPanel {
    private JComboBox<String> combo1;
    private JComboBox<String> combo2;
    /**
     * Keys fill combo1 and each key's list fills combo2; setDatos stores the map it is given in
     * place of this one.
     */
    private Map<String, List<String>> datos = new HashMap<>();

    private String mensajeCombo1 = "Selecciona opción 1";
    private String mensajeCombo2 = "Selecciona opción 2";

    public Seleccion() {
        combo1 = new JComboBox<>();
        combo2 = new JComboBox<>();
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); // Layout vertical

        add(combo1);
        add(Box.createVerticalStrut(5)); // espacio entre combos
        add(combo2);

        // Runs on every selection change in combo1, so combo2 never keeps values from a previous
        // key.
        combo1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                actualizarCombo2();
            }
        });
    }

    public void setDatos(Map<String, List<String>> nuevosDatos) {
        this.datos = nuevosDatos;
        combo1.removeAllItems();
        combo1.addItem(mensajeCombo1);
        // Keys appear in the map's own iteration order, which for a HashMap is not insertion
        // order.
        for (String clave : datos.keySet()) {
            combo1.addItem(clave);
        }
        combo2.removeAllItems();
        combo2.addItem(mensajeCombo2);
        combo2.setEnabled(false);
    }

    private void actualizarCombo2() {
        String seleccion = (String) combo1.getSelectedItem();
        combo2.removeAllItems();

        // The prompt entry is not a key, so choosing it falls to the else branch and leaves combo2
        // disabled.
        if (seleccion != null && datos.containsKey(seleccion)) {
            combo2.setEnabled(true);
            combo2.addItem(mensajeCombo2);
            for (String valor : datos.get(seleccion)) {
                combo2.addItem(valor);
            }
        } else {
            combo2.addItem(mensajeCombo2);
            combo2.setEnabled(false);
        }
    }
    

    /**
     * Index 0 is the prompt and -1 means nothing is selected, so only index 1 or higher counts.
     */
    public boolean esSeleccionValida() {
        return combo1.getSelectedIndex() > 0 && combo2.getSelectedIndex() > 0;
    }

    public String getSeleccion1() {
        return (String) combo1.getSelectedItem();
    }

    public String getSeleccion2() {
        return (String) combo2.getSelectedItem();
    }
    
    /**
     * Changing combo1 fires its listener and rebuilds combo2, so call this before setSeleccion2.
     */
    public void setSeleccion1(String seleccion){
        combo1.setSelectedItem(seleccion);
    }
    
    public void setSeleccion2(String seleccion){
        combo2.setSelectedItem(seleccion);
    }

    /**
     * New prompts show up only when the lists are next rebuilt, so call this before setDatos.
     */
    public void setMensajes(String mensaje1, String mensaje2) {
        this.mensajeCombo1 = mensaje1;
        this.mensajeCombo2 = mensaje2;
    }

    public void setTamanosCombo(int ancho, int alto) {
        Dimension size = new Dimension(ancho, alto);
        combo1.setPreferredSize(size);
        combo2.setPreferredSize(size);
    }
    
    /**
     * Fills combo2 from an outside list instead of the map; a null or empty list leaves only the
     * prompt and disables it.
     */
    public void actualizarCombo2(List<String> opciones) {
    combo2.removeAllItems();          // limpiar opciones anteriores
    combo2.addItem(mensajeCombo2);   // agregar mensaje inicial
    if (opciones != null && !opciones.isEmpty()) {
        for (String opcion : opciones) {
            combo2.addItem(opcion);
        }
        combo2.setEnabled(true);      // habilitar para que el usuario seleccione
    } else {
        combo2.setEnabled(false);     // si no hay opciones, deshabilitar
    }
}
    
    public void setEnabledCombo1(boolean enabled) {
    combo1.setEnabled(enabled);
}

    public void setEnabledCombo2(boolean enabled) {
    combo2.setEnabled(enabled);
}

}
