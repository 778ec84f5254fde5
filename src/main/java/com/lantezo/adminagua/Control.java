/*
 * Looks up a user by the ID typed into the text field, choosing the client or the seller backend
 * from the spinner, and lists the records that come back. A button click runs a two-step chain.
 * First a validation POST (validando or Validando2) must get a plain-text reply equal to
 * "bienvenido", ignoring case. Only then does a query POST (Mostrardatos or Mostrardatos2) run,
 * and its JSON "datos" array fills the list. All four requests share one lazily created Volley
 * queue, the mStringRequest field and the list adapter, and each successful query replaces the
 * list contents rather than appending to them.
 */
package com.lantezo.adminagua;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Control extends AppCompatActivity {

EditText edtcontrol;
Button btn2;
Spinner spn1;
ListView lista;
/**
 * Holds the spinner's three fixed labels.
 */
ArrayAdapter<String> adapter1;
    /**
     * Holds one multi-line string per returned record and is cleared at the start of each parsed
     * query response.
     */
    ArrayAdapter<String>adaptercontrol;
    private ObjectAnimator animatorRotation;
    private AnimatorSet animatorSet;
    /**
     * Length in milliseconds of the spinner's rotation when the screen opens.
     */
    private long animationDuration=1000;
    StringRequest mStringRequest;
    RequestQueue mRequestQueue;
    /**
     * Base address; each request appends a PHP script name to it.
     */
    String url="https://service.example/aplicacion/administrador/php/";
    /**
     * Holds the trimmed ID captured when validation starts; the validation request's getParams
     * reads it when Volley builds the body.
     */
    String str_nombre;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        animatorSet = new AnimatorSet();
        edtcontrol=(EditText) findViewById(R.id.editText);
        btn2=(Button) findViewById(R.id.button2);
        lista=(ListView) findViewById(R.id.lista);
        spn1=(Spinner)findViewById(R.id.spinner);

        // The middle entry is empty, so choosing it matches neither branch in the click handler
        // and the button then sends nothing.
        String[] tipos=new String[]{"Vendedor","","Cliente"};
        adapter1= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,tipos);
        spn1.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();
        // Starts with no items; rows only appear after a query response is parsed.
        adaptercontrol=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1);
        lista.setAdapter(adaptercontrol);
        adaptercontrol.notifyDataSetChanged();
        animacion();
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the label text: "Cliente" uses the client scripts and "Vendedor"
                // uses the seller scripts.
                String item =spn1.getSelectedItem().toString();
                if(item.equals("Cliente")){
                    validando();
                }else if (item.equals("Vendedor")){
                    Validando2();
                }
            }
        });
    }

    private  void animacion(){
        animacion("rotation");
    }

    /**
     * Only "rotation" is handled; any other property name leaves the view untouched.
     */
    private void animacion(String Type) {
        if (Type.equals("rotation")){
            // Turns the spinner one full turn, from 0 to 360 degrees, over animationDuration.
            animatorRotation=ObjectAnimator.ofFloat(spn1,Type, 0f,360f);
            animatorRotation.setDuration(animationDuration);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorRotation);
            set.start();
        }
    }
    private void validando() {
        // An empty field stops here with a prompt and makes no request; whitespace-only text
        // passes this check and is sent, after trimming, as an empty string.
        if (edtcontrol.getText().toString().equals("")){
            Toast.makeText(this, "Ingresa el ID del usuario", Toast.LENGTH_SHORT).show();
        }else{
            // The dialog stays up until either the success callback or the error callback
            // dismisses it.
            final ProgressDialog progressDialog= new ProgressDialog(this);
            progressDialog.setMessage("Validando datos, Por favor espera...");
            progressDialog.show();
            str_nombre=edtcontrol.getText().toString().trim();
            mStringRequest= new StringRequest(Request.Method.POST,url+"validar_user.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                   progressDialog.dismiss();
                    // Any other reply, such as a message from the server, is shown unchanged in a
                    // toast and no query follows.
                    if (response.equalsIgnoreCase("bienvenido"))
                    {
                        // The query is issued only after validation succeeds, so the list is not
                        // filled for an ID that the validation script rejected.
                        Mostrardatos();
                        Toast.makeText(getApplicationContext(), "Espera un momento...", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Control.this, response, Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    // Network and HTTP errors share this one message, and the list keeps its
                    // previous rows.
                    Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
                }
            })
            {
                @Nullable
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> hashMap= new HashMap<>();
                    hashMap.put("nombre",str_nombre);
                    return hashMap;
                }
            };
            // The queue is created on first use and then reused by every later validation and
            // query.
            if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(this);
            mRequestQueue.add(mStringRequest);
        }
    }
    /**
     * Seller counterpart of validando: it has the same empty check and dialog, but posts to
     * validar_user2.php and calls Mostrardatos2 on success.
     */
    private void Validando2() {
        if (edtcontrol.getText().toString().equals("")){
            Toast.makeText(this, "Ingresa el ID del usuario", Toast.LENGTH_SHORT).show();
        }else{
            final ProgressDialog progressDialog= new ProgressDialog(this);
            progressDialog.setMessage("Validando datos, Por favor espera...");
            progressDialog.show();
            str_nombre=edtcontrol.getText().toString().trim();
            mStringRequest= new StringRequest(Request.Method.POST,url+"validar_user2.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    if (response.equalsIgnoreCase("bienvenido"))
                    {
                       Mostrardatos2();
                        Toast.makeText(getApplicationContext(), "Espera un momento...", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Control.this, response, Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
                }
            })
            {
                @Nullable
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> hashMap= new HashMap<>();
                    hashMap.put("nombre",str_nombre);
                    return hashMap;
                }
            };
            if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(this);
            mRequestQueue.add(mStringRequest);
        }
    }
    private  void Mostrardatos(){
        // The queue is built here with the application context, while the validation methods build
        // it with the activity; whichever method runs first decides which context the queue gets.
        if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(getApplicationContext());

        mStringRequest = new StringRequest(Request.Method.POST, url + "consulta_user.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects an object with a "datos" array; a missing key throws
                            // JSONException, and the catch shows a toast.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray( "datos");
                            // The clear runs before the loop, so if the third record lacks
                            // "saldo", the first two rows stay listed and the toast appears.
                            adaptercontrol.clear();
                            for (int i = 0; i < jsonArray.length(); i++){
                                String nombre=jsonArray.getJSONObject(i).getString("nombre");
                                String pass=jsonArray.getJSONObject(i).getString("pass");
                                String correo=jsonArray.getJSONObject(i).getString("correo");
                                String estado=jsonArray.getJSONObject(i).getString("estado");
                                String saldo=jsonArray.getJSONObject(i).getString("saldo");
                                // Each record becomes one row with a blank line between fields,
                                // for example "Usuario: ana", a blank line, then "Contraseña:
                                // 123", and so on down to "Saldo: 50".
                                adaptercontrol.add("Usuario: "+nombre+"\n"+"\n"+
                                        "Contraseña: "+pass+"\n"+"\n"+
                                        "Email: "+correo+"\n"+"\n"+
                                        "Estado: "+estado+"\n"+"\n"+"Saldo: "+saldo);
                            }
                            adaptercontrol.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Control.this, "No se pudieron mostrar los datos", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // Sends the field text untrimmed under the key "Nombre", read at send time, while
                // validation sends the trimmed copy under "nombre".
                hashMap.put("Nombre", edtcontrol.getText().toString());

                return hashMap;
            }
        };

        mRequestQueue.add(mStringRequest);
        }

    /**
     * Seller counterpart of Mostrardatos: it posts to consulta_user2.php and builds a six-field
     * row for each record.
     */
    private  void Mostrardatos2(){
        if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(getApplicationContext());

        mStringRequest = new StringRequest(Request.Method.POST, url + "consulta_user2.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray( "datos");
                            adaptercontrol.clear();
                            for (int i = 0; i < jsonArray.length(); i++){
                                String nombre=jsonArray.getJSONObject(i).getString("nombre");
                                String pass=jsonArray.getJSONObject(i).getString("pass");
                                String correo=jsonArray.getJSONObject(i).getString("correo");
                                String estado=jsonArray.getJSONObject(i).getString("estado");
                                String saldo=jsonArray.getJSONObject(i).getString("saldo");
                                // Seller records must also carry "tel", so a record with only the
                                // five client fields throws and ends the loop.
                                String tel=jsonArray.getJSONObject(i).getString("tel");
                                // The labels differ from the client view: the "pass" field is
                                // shown as Apellidos and "estado" as Direccion.
                                adaptercontrol.add("Nombre: "+nombre+"\n"+"\n"+
                                        "Apellidos: "+pass+"\n"+"\n"+
                                        "Email: "+correo+"\n"+"\n"+
                                        "Direccion: "+estado+"\n"+"\n"+
                                        "Saldo: "+saldo+"\n"+"\n"+
                                        "Telefono: "+tel+"\n");
                            }
                            adaptercontrol.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Control.this, "No se pudieron mostrar los datos", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Servidor no disponible", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("Nombre", edtcontrol.getText().toString());

                return hashMap;
            }
        };

        mRequestQueue.add(mStringRequest);
    }
    }
