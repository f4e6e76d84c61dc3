// Stand-in for the LayaNative engine's bridge to the game's script: it logs what would reach the script.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> bridge, String method, Object value) {
        Log.i("ExportJavaFunction", bridge.getSimpleName() + "." + method + " " + value);
    }
}
