package support;

/** Renamed library name: androidx.activity.ComponentActivity. */
public class BaseActivity extends androidx.activity.ComponentActivity {
}
