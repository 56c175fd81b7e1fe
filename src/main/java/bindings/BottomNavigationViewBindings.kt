package bindings

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The bar gives way to the soft keyboard: hidden while the keyboard shows.
 */
fun BottomNavigationView.setKeyboardVisible(isKeyboardVisible: Boolean) {
    visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
}
