/*
 * Asks for an email, posts it to contrasena.php under the url base, and toasts whatever text comes
 * back. Before sending, it checks only that the field is not empty. A progress dialog covers the
 * wait and is dismissed in both the response and the error callback. The Volley queue is built on
 * the first send and reused for later clicks.
 */
package com.lantezo.adminagua;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class Contrasena extends AppCompatActivity {
    EditText edtcorreo;
    Button btnrecuperar;
    String str_email;
    StringRequest mStringRequest;
    RequestQueue mRequestQueue;
    /**
     * Base address ending in a slash, to which each request appends a script name. The field is
     * not final, so it can be reassigned before a click; ContrasenaTest does this.
     */
    String url="https://service.example/aplicacion/administrador/php/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrasena);
        edtcorreo=(EditText) findViewById(R.id.et_correo);
        btnrecuperar=(Button) findViewById(R.id.btn_recuperar);

        btnrecuperar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Recuperar();
            }
        });
    }

    private void Recuperar() {
        // Only a truly empty field is rejected here; text made only of spaces passes this check
        // and is trimmed to an empty string before it is sent.
        if (edtcorreo.getText().toString().equals("")){
            Toast.makeText(this, "Ingresa tu email ", Toast.LENGTH_SHORT).show();
        }else{
            final ProgressDialog progressDialog= new ProgressDialog(this);
            progressDialog.setMessage("Procesando informacion, Por favor espera...");
            progressDialog.show();
            // The trimmed email is kept in a field because getParams runs later, when Volley
            // builds the request body, and reads the value from there.
            str_email=edtcorreo.getText().toString().trim();
            mStringRequest= new StringRequest(Request.Method.POST,url+"contrasena.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    // Any successful body, whatever it says, is shown as it is, and the screen
                    // stays open; ContrasenaTest expects text that carries the stored ID.
                    Toast.makeText(Contrasena.this, response, Toast.LENGTH_LONG).show();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Connection failures and error statuses both arrive here; the dialog is
                    // dismissed so it does not stay up over the screen.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
                }
            })
            {
                @Nullable
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> hashMap= new HashMap<>();
                    // Volley form-encodes this map as the POST body, so the server receives a
                    // single field named correo.
                    hashMap.put("correo",str_email);
                    return hashMap;
                }
            };
            // Created only once per activity instance; later clicks add to the same queue.
            if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(this);
            mRequestQueue.add(mStringRequest);
        }
    }
}
