/*
 * Activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityEditorCards extends AppCompatActivity {
}
