/*
 * Shows three pictures of the fruit typed into the text field when the button is pressed.
 * Mostrarimagenes matches the whole text against four fruit names, each in a capitalized and a
 * lowercase form, and sets all three image views from the matching set.
 */
package com.lantezo.adminagua;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity5 extends AppCompatActivity {
    EditText editText;
    Button btncambiar;
    ImageView img1,img2,img3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        editText=(EditText) findViewById(R.id.editTextTextPersonName2);
        btncambiar=(Button) findViewById(R.id.button2);
        img1=(ImageView) findViewById(R.id.img1);
        img2=(ImageView) findViewById(R.id.img2);
        img3=(ImageView) findViewById(R.id.img3);
        btncambiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Mostrarimagenes() ;

            }
        });
    }

    private void Mostrarimagenes() {
        // There is no trimming or case folding: "Pera" and "pera" match, but "PERA" or "pera "
        // match nothing, and the images keep what they showed before.
        String fruta=editText.getText().toString();
        if (fruta.equals("Piña")){
            img1.setImageResource(R.mipmap.pina1);
            img2.setImageResource(R.mipmap.pina2);
            img3.setImageResource(R.mipmap.pina3);

        }
        else if (fruta.equals("Fresa")){
            img1.setImageResource(R.mipmap.fresa1);
            img2.setImageResource(R.mipmap.fresa2);
            img3.setImageResource(R.mipmap.fresa3);
        }
        else if (fruta.equals("Toronja")){
            img1.setImageResource(R.mipmap.tor1);
            img2.setImageResource(R.mipmap.toronja2);
            img3.setImageResource(R.mipmap.toronja3);
        }
        else if (fruta.equals("Pera")){
            img1.setImageResource(R.mipmap.pera1);
            img2.setImageResource(R.mipmap.pera2);
            img3.setImageResource(R.mipmap.pera3);
        }
        else if (fruta.equals("piña")){
            img1.setImageResource(R.mipmap.pina1);
            img2.setImageResource(R.mipmap.pina2);
            img3.setImageResource(R.mipmap.pina3);

        }
        else if (fruta.equals("fresa")){
            img1.setImageResource(R.mipmap.fresa1);
            img2.setImageResource(R.mipmap.fresa2);
            img3.setImageResource(R.mipmap.fresa3);
        }
        else if (fruta.equals("toronja")){
            img1.setImageResource(R.mipmap.tor1);
            img2.setImageResource(R.mipmap.toronja2);
            img3.setImageResource(R.mipmap.toronja3);
        }
        else if (fruta.equals("pera")){
            img1.setImageResource(R.mipmap.pera1);
            img2.setImageResource(R.mipmap.pera2);
            img3.setImageResource(R.mipmap.pera3);
        }
    }
}
