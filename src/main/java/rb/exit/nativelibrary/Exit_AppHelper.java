package rb.exit.nativelibrary;

/**
 * Not final: any code can reassign the path at run time.
 */
public class Exit_AppHelper {
    // Asset path of the exit screen's font (a copy of DejaVu Sans)
    public static String font_list = "fonts/exit_font.ttf";
}
