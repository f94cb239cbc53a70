/*
 * Shows the activity_btnseven layout and answers every tap on its playgame view with a short "Be
 * Here Soon..." toast; the screen does nothing else.
 */
package com.telsalor.dream11_guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class btnseven extends AppCompatActivity {

    LinearLayout playgame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btnseven);

        // The playgame id must exist in this layout, or the listener call below throws.
        playgame = findViewById(R.id.playgame);

        playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(btnseven.this,"Be Here Soon...",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
