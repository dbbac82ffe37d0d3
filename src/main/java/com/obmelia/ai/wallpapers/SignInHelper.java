package com.obmelia.ai.wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a provider's sign-in runs from.
 */
public abstract class SignInHelper extends AppCompatActivity {
}
