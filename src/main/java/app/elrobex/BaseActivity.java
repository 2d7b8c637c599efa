package app.elrobex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that shows the layout its subclass names. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so a subclass's views exist once its own super.onCreate
        // returns.
        setContentView(getLayoutId());
    }
}
