// Stand-in for androidx.appcompat.app.AppCompatActivity under its R8 name: the activity base that hosts the fragments, back callbacks and activity results.
package f;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.fragment.app.E_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.J_2;

import kotlin.jvm.functions.Function1;

public class h extends Activity {
    public final ActivityResultRegistry registry = new ActivityResultRegistry(this);
    private final J_2 fragments = new J_2(this);
    private final androidx.activity.u_2 dispatcher = new androidx.activity.u_2();

    public final J_2 m() {
        return this.fragments;
    }

    public final FragmentManager getSupportFragmentManager() {
        return this.fragments;
    }

    /** The back dispatcher. */
    public final androidx.activity.u_2 h() {
        return this.dispatcher;
    }

    public final c_2 registerForActivityResult(E_2 contract, Function1 callback) {
        return this.registry.register(contract, callback);
    }

    /** A back press goes to the back callbacks first, else pops the back stack, else the activity's own. */
    @Override
    public void onBackPressed() {
        if (!this.dispatcher.onBackPressed() && !this.fragments.popTop()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
