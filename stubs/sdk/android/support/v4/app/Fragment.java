package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment (Gradle's Jetifier would have pointed arouter-api at androidx):
 * arouter-api 1.5.2 tests the instance it creates for a FRAGMENT route with
 * {@code instanceof android.support.v4.app.Fragment}, which throws NoClassDefFoundError when the class is absent.
 * The app's fragments are androidx ones, so the test is false and ARouter returns the new instance.
 */
public class Fragment {
}
