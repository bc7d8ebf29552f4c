/*
 * Static tables of drawable resource IDs shared by the adapters and click listeners. For gifImages
 * and gradientBackgrounds, an index into the array is what gets stored as a position in
 * preferences and later turned back into a drawable. Because saved positions are plain indices,
 * reordering or removing entries changes which drawable an already saved position refers to. The
 * back, recent and home tables line up by index: each holds 30 icons whose names share a style
 * stem at the same slot.
 */
package swan.apps.studio.navigationbar;

public class NavigationResources {

    /**
     * Static, so one value is shared by all code in the process and is lost when the process ends.
     */
    public static int selectedIndex = 0;
    /**
     * 23 gradient drawables in display order, not name order; GradientAdapter shows them in this
     * order and GradientClickListener saves the index.
     */
    public static Integer[] gradientBackgrounds = {
            R.drawable.gradient1, R.drawable.gradient2, R.drawable.gradient5, R.drawable.gradient6,
            R.drawable.gradient7, R.drawable.gradient8, R.drawable.gradient9, R.drawable.gradient10,
            R.drawable.gradient3, R.drawable.gradient4, R.drawable.gradient11, R.drawable.gradient12,
            R.drawable.gradient20, R.drawable.gradient21, R.drawable.gradient13, R.drawable.gradient14,
            R.drawable.gradient15, R.drawable.gradient16, R.drawable.gradient18, R.drawable.gradient22,
            R.drawable.gradient23, R.drawable.gradient19, R.drawable.gradient17
    };
    /**
     * 20 navigation bar icon drawables, in display order rather than number order.
     */
    public static Integer[] navigationIcons = {
            R.drawable.navigation_13, R.drawable.navigation_14, R.drawable.navigation_9, R.drawable.navigation_10,
            R.drawable.navigation_1, R.drawable.navigation_18, R.drawable.navigation_11, R.drawable.navigation_12,
            R.drawable.navigation_7, R.drawable.navigation_8, R.drawable.navigation_17, R.drawable.navigation_20,
            R.drawable.navigation_15, R.drawable.navigation_16, R.drawable.navigation_5, R.drawable.navigation_6,
            R.drawable.navigation_3, R.drawable.navigation_4, R.drawable.navigation_19, R.drawable.navigation_1
    };

    /**
     * 30 back icons; slot i must match slot i of recentIcons and homeIcons, for example slot 1 is
     * the bar style in all three.
     */
    public static Integer[] backIcons = {
            R.drawable.ic_back1, R.drawable.ic_bar_back, R.drawable.ic_boder_back, R.drawable.ic_cdote_back,
            R.drawable.ic_circle_back, R.drawable.ic_circle2_back, R.drawable.ic_circle3_back, R.drawable.ic_curve_back,
            R.drawable.ic_curve2_back, R.drawable.ic_ldote_back, R.drawable.ic_line_back, R.drawable.ic_line2_back,
            R.drawable.ic_mark_back, R.drawable.ic_mg_back, R.drawable.ic_nugat_back, R.drawable.ic_prohibition_back,
            R.drawable.ic_rect_back, R.drawable.ic_rect2_back, R.drawable.ic_rect3_back, R.drawable.ic_shape2_back,
            R.drawable.ic_smile_back, R.drawable.ic_square_back, R.drawable.ic_star_back, R.drawable.ic_sysbar_back,
            R.drawable.ic_talk_back, R.drawable.ic_text2_back, R.drawable.ic_tilde_back, R.drawable.ic_tree_back,
            R.drawable.ic_tryangle_back, R.drawable.ic_wry_back
    };

    /**
     * Recent-apps counterpart of backIcons, with the same 30 slots in the same order.
     */
    public static Integer[] recentIcons = {
            R.drawable.ic_recent1, R.drawable.ic_bar_recent, R.drawable.ic_boder_recent, R.drawable.ic_cdote_recent,
            R.drawable.ic_circle_recent, R.drawable.ic_circle2_recent, R.drawable.ic_circle3_recent, R.drawable.ic_curve_recent,
            R.drawable.ic_curve2_recent, R.drawable.ic_ldote_recent, R.drawable.ic_line_recent, R.drawable.ic_line2_recent,
            R.drawable.ic_mark_recent, R.drawable.ic_mg_recent, R.drawable.ic_nugat_recent, R.drawable.ic_prohibition_recent,
            R.drawable.ic_rect_recent, R.drawable.ic_rect2_recent, R.drawable.ic_rect3_recent, R.drawable.ic_shape2_recent,
            R.drawable.ic_smile_recent, R.drawable.ic_square_recent, R.drawable.ic_star_recent, R.drawable.ic_sysbar_recent,
            R.drawable.ic_talk_recent, R.drawable.ic_text2_recent, R.drawable.ic_tilde_recent, R.drawable.ic_tree_recent,
            R.drawable.ic_tryangle_recent, R.drawable.ic_wry_recent
    };
    /**
     * Home counterpart, with the same 30 slots; adding a style means appending it to all three
     * tables at the same index.
     */
    public static Integer[] homeIcons = {
            R.drawable.ic_home1, R.drawable.ic_bar_home, R.drawable.ic_boder_home, R.drawable.ic_cdote_home,
            R.drawable.ic_circle_home, R.drawable.ic_circle2_home, R.drawable.ic_circle3_home, R.drawable.ic_curve_home,
            R.drawable.ic_curve2_home, R.drawable.ic_ldote_home, R.drawable.ic_line_home, R.drawable.ic_line2_home,
            R.drawable.ic_mark_home, R.drawable.ic_mg_home, R.drawable.ic_nugat_home, R.drawable.ic_prohibition_home,
            R.drawable.ic_rect_home, R.drawable.ic_rect2_home, R.drawable.ic_rect3_home, R.drawable.ic_shape2_home,
            R.drawable.ic_smile_home, R.drawable.ic_square_home, R.drawable.ic_star_home, R.drawable.ic_sysbar_home,
            R.drawable.ic_talk_home, R.drawable.ic_text2_home, R.drawable.ic_tilde_home, R.drawable.ic_tree_home,
            R.drawable.ic_tryangle_home, R.drawable.ic_wry_home
    };


    /**
     * 15 animated images; GifAdapter shows one cell per entry and GifClickListener saves the index
     * as gif_position.
     */
    public static Integer[] gifImages = {
            R.drawable.d1, R.drawable.d5, R.drawable.d2,
            R.drawable.d3, R.drawable.d4, R.drawable.g10, R.drawable.gif_2,
            R.drawable.g2, R.drawable.g3, R.drawable.g4,  R.drawable.f5,
            R.drawable.g6, R.drawable.g8, R.drawable.g9, R.drawable.g7
    };
}
