/*
 * Base activity that sends clicks from views bound through bindClickListener to onClick, which
 * does nothing unless a subclass overrides it. Both Up navigation and hideKeyboardAndGoBack end in
 * onBackPressed. hideKeyboardAndGoBack first hides the soft keyboard using the focused view's
 * window token, and skips that step when no view has focus.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public final void bindClickListener(int id) {  findViewById(id).setOnClickListener(this); }
    @Override public void onClick(View view) {/*NO-OP*/}
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        new ProgressDialog(this).setCancelable(false); }
    @Override public final boolean onSupportNavigateUp() { onBackPressed(); return true; }
    @Override public void onResume() { super.onResume(); }
    public final void hideKeyboardAndGoBack() { View view = this.getCurrentFocus();
        if (view != null) { InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); imm.hideSoftInputFromWindow(view.getWindowToken(), 0); } onBackPressed(); }
}
