/*
 * Binds the seven tiles of activity_guide in onCreate, each to a listener that starts one screen
 * by an explicit intent with no extras, so a tap passes no data and expects no result. Ids and
 * fields skip 2, so btn1 pairs with btnFirst and btn3 to btn8 with btnthree to btneight. AppTest's
 * GUIDE_TILES and SCREENS hold the same pairing in the same order.
 */
package com.telsalor.dream11_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide screen opened from the home screen's dream_11 tile. Each tile opens the screen of its
 * number; there are no ads here.
 */
public class GuideActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate; a layout lacking the matching id leaves the field null, and its
     * setOnClickListener call then throws a NullPointerException.
     */
    LinearLayout guideTile1;
    LinearLayout guideTile3;
    LinearLayout guideTile4;
    LinearLayout guideTile5;
    LinearLayout guideTile6;
    LinearLayout guideTile7;
    LinearLayout guideTile8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups, since findViewById searches the layout inflated here.
        setContentView(R.layout.activity_guide);

        guideTile1 = findViewById(R.id.btn1);
        guideTile3 = findViewById(R.id.btn3);
        guideTile4 = findViewById(R.id.btn4);
        guideTile5 = findViewById(R.id.btn5);
        guideTile6 = findViewById(R.id.btn6);
        guideTile7 = findViewById(R.id.btn7);
        guideTile8 = findViewById(R.id.btn8);

        guideTile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GuideActivity.this, not the anonymous listener, is the Context the Intent needs;
                // with no flags set, each start opens a new screen above this one.
                startActivity(new Intent(GuideActivity.this, btnFirst.class));
            }
        });

        guideTile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btnthree.class));
            }
        });

        guideTile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btnfour.class));
            }
        });

        guideTile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btnfive.class));
            }
        });

        guideTile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btnsix.class));
            }
        });

        guideTile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btnseven.class));
            }
        });

        guideTile8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, btneight.class));
            }
        });
    }
}
