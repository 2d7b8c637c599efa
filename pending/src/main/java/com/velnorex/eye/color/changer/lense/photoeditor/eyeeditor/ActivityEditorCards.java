package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import h.i;

/**
 * Adds nothing to the class it extends.
 */
public class ActivityEditorCards extends i {
}
