/*
 * Servidor de prueba: sustituye al servidor PHP de la app, que no se puede tener aquí.
 * Un servidor HTTP del JDK en 127.0.0.1 que atiende los scripts que la app llama, con sus
 * datos en memoria cargados de stubs/datos.txt.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorPhp {
    static final String[] CAMPOS = {"nombre", "pass", "correo", "estado", "saldo", "tel"};
    final Map<String, List<String[]>> tablas = new HashMap<>();
    final HttpServer servidor;

    public ServidorPhp() throws IOException {
        for (String tabla : new String[] {"admin", "clave", "usuario", "vendedor"}) {
            tablas.put(tabla, new ArrayList<String[]>());
        }
        for (String linea : Files.readAllLines(Paths.get("stubs/datos.txt"), StandardCharsets.UTF_8)) {
            if (!linea.isEmpty() && !linea.startsWith("#")) {
                String[] campos = linea.split("\\|");
                tablas.get(campos[0]).add(Arrays.copyOfRange(campos, 1, campos.length));
            }
        }
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", this::atender);
        servidor.start();
    }

    /** La dirección que las actividades llevan en su campo url. */
    public String url() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/aplicacion/administrador/php/";
    }

    public void detener() {
        servidor.stop(0);
    }

    private void atender(HttpExchange intercambio) throws IOException {
        String ruta = intercambio.getRequestURI().getPath();
        Map<String, String> form = new HashMap<>();
        String cuerpo = new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String par : cuerpo.split("&")) {
            String[] kv = par.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String script = ruta.substring(ruta.lastIndexOf('/') + 1);
        String respuesta, tipo = "text/plain";
        switch (script) {
            case "Validar_admin.php":
                String[] cuenta = buscar("admin", 1, form.get("correo"));
                respuesta = cuenta != null && cuenta[2].equals(form.get("pass"))
                        ? "ingresastes correctamente,bienvenido" : "Email o ID incorrectos";
                break;
            case "Validar23.php":
                respuesta = buscar("clave", 0, form.get("nombre")) != null
                        ? "bienvenido" : "Contraseña de registro incorrecta";
                break;
            case "validar_user.php":
                respuesta = buscar("usuario", 0, form.get("nombre")) != null ? "bienvenido" : "El usuario no existe";
                break;
            case "validar_user2.php":
                respuesta = buscar("vendedor", 0, form.get("nombre")) != null ? "bienvenido" : "El vendedor no existe";
                break;
            case "consulta_user.php":
            case "consulta_user2.php":
                List<Map<String, String>> datos = new ArrayList<>();
                for (String[] fila : tablas.get(script.equals("consulta_user.php") ? "usuario" : "vendedor")) {
                    if (fila[0].equals(form.get("Nombre"))) {
                        Map<String, String> dato = new LinkedHashMap<>();
                        for (int i = 0; i < fila.length; i++) {
                            dato.put(CAMPOS[i], fila[i]);
                        }
                        datos.add(dato);
                    }
                }
                respuesta = new JSONObject(Collections.singletonMap("datos", new JSONArray(datos))).toString();
                tipo = "application/json";
                break;
            case "registro.php":
                String nombre = form.get("nombre"), correo = form.get("correo"), pass = form.get("pass");
                if (nombre == null || nombre.isEmpty() || correo == null || correo.isEmpty()
                        || pass == null || pass.isEmpty()) {
                    respuesta = "Faltan datos para el registro";
                } else if (buscar("admin", 1, correo) != null) {
                    respuesta = "El email ya está registrado";
                } else {
                    tablas.get("admin").add(new String[] {nombre, correo, pass});
                    respuesta = "Registro exitoso";
                }
                break;
            case "contrasena.php":
                String[] admin = buscar("admin", 1, form.get("correo"));
                respuesta = admin != null ? "Tu ID es: " + admin[2] : "El email no está registrado";
                break;
            case "listausuarios.php":
                StringBuilder html = new StringBuilder("<html><body><h1>Usuarios</h1><table border=\"1\">"
                        + "<tr><th>Nombre</th><th>Email</th><th>Estado</th><th>Saldo</th></tr>");
                for (String[] fila : tablas.get("usuario")) {
                    html.append("<tr><td>").append(fila[0]).append("</td><td>").append(fila[2])
                            .append("</td><td>").append(fila[3]).append("</td><td>").append(fila[4]).append("</td></tr>");
                }
                respuesta = html.append("</table></body></html>").toString();
                tipo = "text/html";
                break;
            default:
                intercambio.sendResponseHeaders(404, -1);
                intercambio.close();
                return;
        }
        byte[] bytes = respuesta.getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", tipo + "; charset=utf-8");
        intercambio.sendResponseHeaders(200, bytes.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(bytes);
        }
    }

    /** La primera fila de la tabla cuyo campo número indice vale valor, o null. */
    private String[] buscar(String tabla, int indice, String valor) {
        for (String[] fila : tablas.get(tabla)) {
            if (fila[indice].equals(valor)) {
                return fila;
            }
        }
        return null;
    }
}
