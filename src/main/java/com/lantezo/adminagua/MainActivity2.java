/*
 * Menu shown after login, with four buttons. Three of them start Control, ListaUsuarios and
 * MainActivity3 on top of the menu. The fourth logs out: it clears the saved session flag, starts
 * the login screen and finishes the menu.
 */
package com.lantezo.adminagua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {
    Button btncontrol,btnusuarios,btncatalogo,btnsalir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        btncontrol=(Button) findViewById(R.id.btn_control);
        btnusuarios=(Button) findViewById(R.id.btn_usuarios);
        btncatalogo=(Button) findViewById(R.id.btn_catalogo);
        btnsalir=(Button) findViewById(R.id.btn_salir);

        btncontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is not finished here, so Back from the opened screen returns to it.
                startActivity(new Intent(MainActivity2.this, Control.class));
            }
        });
        btnusuarios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity2.this, ListaUsuarios.class));
            }
        });
        btncatalogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity2.this, MainActivity3.class));
            }
        });
        btnsalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This must run before MainActivity starts; MainActivityTest shows that a login
                // screen finding the flag true jumps straight back to this menu.
                MainActivity.cambiarestadodelboton(MainActivity2.this, false);
                startActivity(new Intent(MainActivity2.this, MainActivity.class));
                // Finishing removes the menu from the back stack, so Back from the login screen
                // cannot reach it again.
                finish();
            }
        });
    }
}
