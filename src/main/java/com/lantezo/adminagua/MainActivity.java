/*
 * Admin login screen that remembers a session flag in shared preferences. On launch, a saved flag
 * sends the user straight to MainActivity2. Otherwise Validar posts the email and ID to the login
 * script. When the reply matches the expected welcome text, it checks the radio button, saves the
 * flag and the ID, and opens MainActivity2. The flag lives in the "Sesionactivada" file, where
 * obtenerestadodelboton reads it and estadodeboton or cambiarestadodelboton write it; the ID goes
 * to a separate "id1" file under the key "sid".
 */
package com.lantezo.adminagua;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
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

public class MainActivity extends AppCompatActivity {
    RadioButton radioButton1;
    /**
     * Name of the preferences file that holds the session flag.
     */
    private static final String STRING_PREFERENCES="Sesionactivada";
    /**
     * Key of the boolean session flag inside that file.
     */
    private static final String ESTADO_BOTON="estadodelboton";
    EditText edtcorreo,edtcontraseña;
    Button btn1,btncuenta;
    String str_email,str_password;
    StringRequest mStringRequest;
    RequestQueue mRequestQueue;
    TextView txtcontraseña;
    /**
     * Editor for the "id1" file, created once in onCreate; estadodeboton uses it, so it must run
     * after onCreate.
     */
    SharedPreferences.Editor editor1;
    SharedPreferences sharedPreferences1;
    String url="https://service.example/aplicacion/administrador/php/";
    private boolean isActivateRadioButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // finish() does not return from onCreate, so the view lookups and listeners below still
        // run while the activity closes.
        if(obtenerestadodelboton()){
            startActivity(new Intent(this,MainActivity2.class));
            finish();
        }

        btncuenta=(Button) findViewById(R.id.btn_ir_crearCuenta);
        btn1=(Button)findViewById(R.id.button);
        edtcorreo=(EditText)findViewById(R.id.fruta);
        edtcontraseña=(EditText)findViewById(R.id.et_contrasena);
        txtcontraseña=(TextView)findViewById(R.id.txtcontraeña);
        radioButton1=(RadioButton) findViewById(R.id.radioButton);

        sharedPreferences1=getSharedPreferences("id1",Context.MODE_PRIVATE);
        editor1=sharedPreferences1.edit();


        txtcontraseña.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent inte = new Intent(MainActivity.this, Contrasena.class);
                startActivity(inte);
            }
        });
        btncuenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(MainActivity.this,web.class);
                startActivity(intent);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Validar();
            }
        });
    }
    /**
     * Static, so it can be called with any Context and no instance; passing false makes the next
     * launch show the login form again.
     */
    public static void cambiarestadodelboton(Context context, boolean estado) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(STRING_PREFERENCES, Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putBoolean(ESTADO_BOTON, estado)
                .apply(); //el metodo apply guarda los datos en segundo plano.
    }

    /**
     * Saves the flag from the radio button's current state, so the button must be checked first,
     * as Validar does, or false is stored. The ID is written with commit, which finishes before
     * returning, while the flag uses apply.
     */
    public void estadodeboton(){
        getSharedPreferences(STRING_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(ESTADO_BOTON,radioButton1.isChecked())
                .apply();

        editor1.putString("sid",edtcontraseña.getText().toString());
        editor1.commit();
    }
    /**
     * Returns false when nothing was ever saved, so a fresh install shows the login form.
     */
    public boolean obtenerestadodelboton(){
        return  getSharedPreferences(STRING_PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(ESTADO_BOTON, false);
    }

    private void Validar() {
        // The email is checked before the ID; each empty field stops with its own toast, and no
        // request is made.
        if (edtcorreo.getText().toString().equals("")){
            Toast.makeText(this, "Ingresa tu email ", Toast.LENGTH_SHORT).show();
        }else if(edtcontraseña.getText().toString().equals("")){
            Toast.makeText(this, "ingresa tu ID", Toast.LENGTH_SHORT).show();
        }else{
            final ProgressDialog progressDialog= new ProgressDialog(this);
            progressDialog.setMessage("Procesando informacion, Por favor espera...");
            progressDialog.show();
            str_email=edtcorreo.getText().toString().trim();
            str_password=edtcontraseña.getText().toString().trim();
            mStringRequest= new StringRequest(Request.Method.POST,url+"Validar_admin.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    // The reply must match this whole text, ignoring case only; any other reply is
                    // shown as a toast and nothing is saved.
                    if (response.equalsIgnoreCase("ingresastes correctamente,bienvenido"))
                    {
                        // Checking the button before estadodeboton is what makes the saved flag
                        // true.
                        radioButton1.setChecked(true);
                            estadodeboton();
                            Intent intent = new Intent(MainActivity.this,  MainActivity2.class);
                            startActivity(intent);
                            edtcorreo.setText("");
                            edtcontraseña.setText("");
                            Toast.makeText(getApplicationContext(), "Bienvenido", Toast.LENGTH_SHORT).show();
                            // Closing the login screen means Back from MainActivity2 does not
                            // return here.
                            finish();
                    }else {
                        Toast.makeText(MainActivity.this, response, Toast.LENGTH_SHORT).show();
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
                    hashMap.put("correo",str_email);
                    hashMap.put("pass",str_password);
                    return hashMap;
                }
            };
            if (mRequestQueue==null) mRequestQueue= Volley.newRequestQueue(this);
            mRequestQueue.add(mStringRequest);
        }
    }

}
