/*
 * Stand-in for AndroidX's AppCompatActivity. utilcode's permission prompt (UtilsTransActivity)
 * extends it, but AndroidX AppCompat cannot run beside the Support Library's resources, which the
 * app uses under the same names. The prompt uses only Activity lifecycle calls, so this stand-in
 * is the Support Library's AppCompatActivity under AndroidX's name.
 */
package androidx.appcompat.app;

public class AppCompatActivity extends android.support.v7.app.AppCompatActivity {
}
