// Ejemplo de programa anfitrion: pone un Seleccion en una ventana y un boton que imprime la eleccion.
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import syrozo.Seleccion;

public class Ejemplo {
    public static void main(String[] args) {
        // Building and showing the window inside invokeLater keeps all Swing work on the event
        // dispatch thread.
        SwingUtilities.invokeLater(() -> {
            // LinkedHashMap keeps the categories in insertion order, which is the order the first
            // list shows them; "Sin valores" maps to an empty list, so picking it leaves the
            // second list with only its prompt.
            Map<String, List<String>> datos = new LinkedHashMap<>();
            datos.put("Frutas", List.of("Manzana", "Pera", "Uva"));
            datos.put("Colores", List.of("Rojo", "Verde", "Azul"));
            datos.put("Animales", List.of("Perro", "Gato"));
            datos.put("Sin valores", List.of());

            Seleccion seleccion = new Seleccion();
            // Prompts are set before setDatos so the lists built from the data start with these
            // texts instead of the defaults.
            seleccion.setMensajes("Elige una categoria", "Elige un elemento");
            seleccion.setTamanosCombo(220, 28);
            seleccion.setDatos(datos);

            JButton boton = new JButton("Comprobar");
            // Both getters are read only when both lists hold a real choice.
            boton.addActionListener(e -> System.out.println(seleccion.esSeleccionValida()
                    ? "Valida: " + seleccion.getSeleccion1() + " / " + seleccion.getSeleccion2()
                    : "No valida"));

            JPanel panel = new JPanel();
            panel.add(seleccion);
            panel.add(boton);
            JFrame ventana = new JFrame("Ejemplo de Seleccion");
            ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            ventana.add(panel);
            // pack sizes the window from the preferred sizes, including the 220 by 28 lists.
            ventana.pack();
            ventana.setVisible(true);
        });
    }
}
