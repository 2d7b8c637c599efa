package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.color.MaterialColors;

import io.reactivex.exceptions.Exceptions;

/** Static helpers the shrunk code reaches under one name: fatal-error rethrow, theme colour, drawable lookup. */
public class c_2 {

    public static void q(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static int j(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static Drawable k(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
