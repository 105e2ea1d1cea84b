/*
 * An empty common parent over AppCompatActivity for the app's screens, Splash among them.
 */
package garvidor.companyapp.training.Component;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
