package com.lantezo.adminagua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity3 extends AppCompatActivity {
    ImageView imgcategorias,next,prev;
    TextView txtfrutas;
    int pocision=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        txtfrutas=(TextView) findViewById(R.id.fruta);
        imgcategorias=(ImageView) findViewById(R.id.imageView2);
        next=(ImageView) findViewById(R.id.imageView6);
        prev=(ImageView)findViewById(R.id.imageView5);

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(pocision==0){
                    imgcategorias.setImageResource(R.mipmap.frutas);
                    txtfrutas.setText("Frutas");

                    pocision=pocision+1;
                }else if (pocision==1){
                    imgcategorias.setImageResource(R.mipmap.verduras2);
                    txtfrutas.setText("Verduras");
                    pocision=pocision+1;
                }else if (pocision==2){
                    imgcategorias.setImageResource(R.mipmap.limonada);
                    txtfrutas.setText("Bebida");
                    pocision=pocision+1;
                }else if (pocision==3){
                    imgcategorias.setImageResource(R.mipmap.carrito);
                    txtfrutas.setText("Abarrotes");
                    pocision=pocision+1;
                }else if (pocision==4){
                    imgcategorias.setImageResource(R.mipmap.limpieza4);
                    txtfrutas.setText("Limpieza");
                    pocision=pocision+1;
                }
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pocision==5){
                    imgcategorias.setImageResource(R.mipmap.carrito);
                    txtfrutas.setText("Abarrotes");
                    pocision=4;
                }else if (pocision==4){
                    imgcategorias.setImageResource(R.mipmap.limonada);
                    txtfrutas.setText("Bebida");
                    pocision=3;
                }else if (pocision==3){
                    imgcategorias.setImageResource(R.mipmap.verduras2);
                    txtfrutas.setText("Verduras");
                    pocision=2;
                }else if (pocision==2 || pocision==0){
                    imgcategorias.setImageResource(R.mipmap.frutas);
                    txtfrutas.setText("Frutas");
                    pocision=1;
                }
            }
        });
        txtfrutas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cambiarimagen();

            }
        });
    }

    private void Cambiarimagen() {
        String a=txtfrutas.getText().toString();
        if (a.equals("Frutas")){
            Intent intent = new Intent(this,  com.lantezo.adminagua.MainActivity5.class);
            startActivity(intent);
        }else if(a.equals("Verduras")){

        }else if(a.equals("Bebidas")){

        }else if(a.equals("Abarrotes")){

        }else if(a.equals("Limpieza")){

        }
    }
}
