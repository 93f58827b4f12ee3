package com.norneto.korkmaz;

/**
 * The app's Application class, named in the manifest; JsonCache logs under its name.
 */
public class Application extends android.app.Application {
}
