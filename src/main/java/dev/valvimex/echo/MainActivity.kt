/*
 * Starts the app with the settings container layout as its whole content view.
 */
package dev.valvimex.echo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dev.valvimex.echo.databinding.FragmentSettingsContainerBinding

/**
 * The launcher: shows the settings container.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent leaves the root unattached until setContentView adds it.
        setContentView(FragmentSettingsContainerBinding.inflate(layoutInflater, null).rootView)
    }
}
