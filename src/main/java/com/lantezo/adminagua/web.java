/*
 * Screen that checks a typed password with a server before opening the registration screen. A
 * button click runs Validar, which rejects an empty field, shows a progress dialog and posts the
 * trimmed text as "nombre" to Validar23.php through Volley. On a reply of "bienvenido" in any
 * letter case, it opens registro and clears the field; any other reply is shown as a toast. A
 * network error dismisses the dialog and shows a generic message. The request queue is created on
 * the first submission and reused after that.
 */
package com.lantezo.adminagua;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class web extends AppCompatActivity {

    EditText edtcontraseña;
    Button btnacceder;
    RequestQueue mRequestQueue;
    StringRequest mStringRequest;
    /**
     * Base path of the server scripts; Validar appends the script name to it.
     */
    String url = "https://water-admin.example/aplicacion/administrador/php/";
    /**
     * Set just before the request is built and read in getParams when Volley sends it, so it holds
     * the value from the latest click.
     */
    String str_password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        edtcontraseña = (EditText) findViewById(R.id.fruta);
        btnacceder = (Button)findViewById(R.id.button);

        btnacceder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Validar();
            }
        });
    }

    private void Validar() {

        // Only an empty field is rejected. Input of only spaces passes this check and is then
        // posted as an empty string after trimming.
        if (edtcontraseña.getText().toString().equals("")) {

            Toast.makeText(web.this, "Ingresa la contraseña" , Toast.LENGTH_SHORT).show();
        } else {
// Showing progress dialog while the data is validated.
            final ProgressDialog pProgressDialog = new ProgressDialog(web.this);
            pProgressDialog.setMessage("Validando datos, Por favor espera...");
            pProgressDialog.show();
// Creating string request with post method.
            str_password = edtcontraseña.getText().toString().trim();

            mStringRequest = new StringRequest(Request.Method.POST, url + "Validar23.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
// Hiding the progress dialog after all task complete.
                    pProgressDialog.dismiss();
// Showing response message coming from server.
                    if (response.equalsIgnoreCase("bienvenido")) {

                        Intent intent = new Intent(web.this,registro.class);
                        // Passes the field text as typed, not the trimmed value that was posted.
                        intent.putExtra("nombre", edtcontraseña.getText().toString());
                        startActivity(intent);
                        // Clears the field so the password is not still shown when the user
                        // returns to this screen.
                        edtcontraseña.setText("");
                        Toast.makeText(getApplicationContext(), "Espera un momento...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other reply text is shown exactly as the server sent it.
                        Toast.makeText(web.this, response, Toast.LENGTH_SHORT).show();

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
// Hiding the progress dialog after all task complete.
                    pProgressDialog.dismiss();
// Showing error message if something goes wrong.
                    Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
//Adding the parameter name with value entered in EditText.
                    params.put("nombre",str_password);
                    return params;
                }
            };

            // The queue is created only once and reused on later attempts.
            if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(web.this);
            mRequestQueue.add(mStringRequest);

        }
    }

}
