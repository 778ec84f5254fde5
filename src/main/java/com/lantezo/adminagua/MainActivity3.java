/*
 * Steps through five product categories with next and previous arrows; each click swaps the image
 * and the label. Tapping the label opens the fruit screen when it reads "Frutas". posicion holds
 * the 1-based number of the category shown, or 0 before any is chosen.
 */
package com.lantezo.adminagua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity3 extends AppCompatActivity {
    ImageView imgcategorias,next,prev;
    TextView txtcategoria;
    /**
     * Ranges from 0 to 5: 0 before the first click, 1 for Frutas, up to 5 for Limpieza.
     */
    int posicion=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        txtcategoria=(TextView) findViewById(R.id.fruta);
        imgcategorias=(ImageView) findViewById(R.id.imageView2);
        next=(ImageView) findViewById(R.id.imageView6);
        prev=(ImageView)findViewById(R.id.imageView5);

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each click shows category posicion+1; for example, from 2 (Verduras) a click
                // shows Bebida and sets 3. At 5 no branch matches, so next stops at Limpieza.
                if(posicion==0){
                    imgcategorias.setImageResource(R.mipmap.frutas);
                    txtcategoria.setText("Frutas");

                    posicion=posicion+1;
                }else if (posicion==1){
                    imgcategorias.setImageResource(R.mipmap.verduras2);
                    txtcategoria.setText("Verduras");
                    posicion=posicion+1;
                }else if (posicion==2){
                    imgcategorias.setImageResource(R.mipmap.limonada);
                    txtcategoria.setText("Bebida");
                    posicion=posicion+1;
                }else if (posicion==3){
                    imgcategorias.setImageResource(R.mipmap.carrito);
                    txtcategoria.setText("Abarrotes");
                    posicion=posicion+1;
                }else if (posicion==4){
                    imgcategorias.setImageResource(R.mipmap.limpieza4);
                    txtcategoria.setText("Limpieza");
                    posicion=posicion+1;
                }
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back one category. Both 2 and 0 show Frutas and set 1, so prev on a fresh
                // screen shows the first category. At 1 nothing matches and the view stays.
                if(posicion==5){
                    imgcategorias.setImageResource(R.mipmap.carrito);
                    txtcategoria.setText("Abarrotes");
                    posicion=4;
                }else if (posicion==4){
                    imgcategorias.setImageResource(R.mipmap.limonada);
                    txtcategoria.setText("Bebida");
                    posicion=3;
                }else if (posicion==3){
                    imgcategorias.setImageResource(R.mipmap.verduras2);
                    txtcategoria.setText("Verduras");
                    posicion=2;
                }else if (posicion==2 || posicion==0){
                    imgcategorias.setImageResource(R.mipmap.frutas);
                    txtcategoria.setText("Frutas");
                    posicion=1;
                }
            }
        });
        txtcategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cambiarimagen();

            }
        });
    }

    private void Cambiarimagen() {
        // Decides by the displayed label text, so these strings must equal the labels set above;
        // only the "Frutas" branch starts an activity, and the other branches are empty.
        String categoria=txtcategoria.getText().toString();
        if (categoria.equals("Frutas")){
            Intent intent = new Intent(this,  MainActivity5.class);
            startActivity(intent);
        }else if(categoria.equals("Verduras")){

        }else if(categoria.equals("Bebidas")){

        }else if(categoria.equals("Abarrotes")){

        }else if(categoria.equals("Limpieza")){

        }
    }
}
