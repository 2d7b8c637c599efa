package com.velnorex.eye.color.changer.lense.photoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import handlers.ToolbarNavClickHandler;

import java.io.File;

public class ShareActivityModelX extends AppCompatActivity implements View.OnClickListener {
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView moreButton;
    public Toolbar toolbar;
    public ImageView whatsappButton;

    @Override // android.app.Activity
    public final void onBackPressed() {
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String str;
        File file = new File((String) null);
        // A single intent serves every branch; each branch only adds the stream extra and, for
        // three of the buttons, a target package.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        int id = view.getId();
        // The branches are nested by negation. facebook_button skips to the block at the end of
        // the method. instagram_button and whatsapp_button store a message in str when they fail
        // and fall through to the shared toast. more_button returns from inside its own block.
        if (id != R.id.facebook_button) {
            if (id == R.id.instagram_button) {
                try {
                    // From API 24 a file URI placed in an intent is rejected, so a FileProvider
                    // content URI is used instead. Flag 1 (FLAG_GRANT_READ_URI_PERMISSION) lets
                    // the receiving app read that URI.
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.locker.eyecolorchanger.provider", file));
                        // setPackage limits the intent to one app. If that app is not installed,
                        // startActivity throws ActivityNotFoundException, which the catch below
                        // handles.
                        intent.setPackage("com.instagram.android");
                        startActivity(intent);
                        return;
                    }
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File((String) null)));
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // str is assigned only in the catch blocks, so execution reaches the shared
                    // toast only after a failed launch.
                    str = "Instagram Not Install";
                }
            } else if (id != R.id.more_button) {
                // A click from any view id other than the four buttons ends here and does nothing.
                if (id != R.id.whatsapp_button) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.locker.eyecolorchanger.provider", file));
                        intent.setPackage("com.whatsapp");
                        startActivity(intent);
                        return;
                    }
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File((String) null)));
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    str = "Whatsapp Not Install";
                }
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.locker.eyecolorchanger.provider", file));
                        // No package is fixed in this branch; the chooser lets the user pick any
                        // app that accepts image sends.
                        startActivity(Intent.createChooser(intent, "Share image by..."));
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File((String) null)));
                        startActivity(Intent.createChooser(intent, "Share image by..."));
                    }
                } catch (ActivityNotFoundException e) {
                    // Only the case where no activity at all matches is reported. Duration 1 is
                    // Toast.LENGTH_LONG.
                    Toast.makeText(this, "No activity found to open this attachment.", 1).show();
                }
                return;
            }
            // One toast serves both package-targeted branches above; it shows whichever message
            // the failing branch stored.
            Toast.makeText(this, str, 1).show();
            return;
        }
        // facebook_button path: the same version split for the stream URI, but with its own catch
        // and toast, because it sits outside the nested else-if chain.
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(1);
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.locker.eyecolorchanger.provider", file));
                intent.setPackage("com.facebook.katana");
                startActivity(intent);
                return;
            }
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File((String) null)));
            intent.setPackage("com.facebook.katana");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            str = "Facebook Not Install";
            Toast.makeText(this, str, 1).show();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Toolbar toolbar = (Toolbar) findViewById(R.id.share_toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle("Share Image");
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.new_theme_color));
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(null);
        this.whatsappButton = (ImageView) findViewById(R.id.whatsapp_button);
        this.facebookButton = (ImageView) findViewById(R.id.facebook_button);
        this.instagramButton = (ImageView) findViewById(R.id.instagram_button);
        this.moreButton = (ImageView) findViewById(R.id.more_button);
        setSupportActionBar(this.toolbar);
        // All four buttons share one listener; onClick tells them apart by view id.
        this.whatsappButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
        // Registered after setSupportActionBar, so this handler ends up as the toolbar's final
        // navigation listener.
        this.toolbar.setNavigationOnClickListener(new ToolbarNavClickHandler(this, 5));
    }
}
