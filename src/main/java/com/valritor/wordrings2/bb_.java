/*
 * Holds the game's global static state and its two entry points. bbInit puts every static field
 * across many classes back to a starting value. It clears the device, scene and manager
 * references, builds the colour palettes, per-language text tables and store product tables, and
 * sets the tweening constants and ad counters. bbMain then lowers the normal frame rate from 60 to
 * 30, creates the game activity and calls c_Data.m_loadData. bbInit has to run first, because it
 * sets bb_director.g_activity to null and g_NORMAL_FPS to 60, which would undo what bbMain sets.
 * g_makeWindowsStoreUrl is a separate helper that builds a store link from an app id.
 */
package com.valritor.wordrings2;

/**
 * The static fields here keep the values bbInit gives them until other code changes them.
 */
class bb_ {
    static c_AdManager g_adManager;
    /**
     * bbInit sets this to false.
     */
    static boolean g_isPayingUser;
    /**
     * bbInit fills this with eight URI prefixes, the same count as g_packageId.
     */
    static String[] g_marketUriBase;
    /**
     * bbInit starts this at 2, while g_networkAdFrequency starts at 20.
     */
    static int g_networkAdCountDown;
    static int g_networkAdFrequency;
    static String[] g_packageId;
    /**
     * bbInit sets this to 0.
     */
    static int g_ratingInvitationMode;
    /**
     * Stays null after bbInit, like the small and bold fonts in bb_uigraphics.
     */
    static c_BitmapFont g_thinFont;

    /**
     * Always returns 0. It overwrites two values that bbInit set: the frame rate and the activity.
     */
    public static int bbMain() {
        // Replaces the 60 that bbInit assigns; the paused rate stays at 4.
        bb_director.g_NORMAL_FPS = 30;
        // bbInit sets g_activity to null, so this creates the first activity after a reset.
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        // Runs last, after the activity exists. bbInit set c_Data.m_data and m_langPack to null
        // and m_language to 0 before this call.
        c_Data.m_loadData();
        return 0;
    }

    // Ids containing a dash use the zune: scheme; others get the web store URL.
    public static String g_makeWindowsStoreUrl(String t_appId, boolean t_review) {
        // A null id throws a NullPointerException here. Any dash anywhere in the id sends it to
        // the zune branch, for example "ab-12".
        if (t_appId.indexOf("-") != -1) {
            if (t_review) {
                // The query key here is spelled "appid", while the navigate form at the next
                // return uses "appId". Example: "ab-12" with review true gives
                // "zune:reviewapp?appid=ab-12".
                return "zune:reviewapp?appid=" + t_appId;
            }
            return "zune:navigate?appId=" + t_appId;
        }
        return "https://www.microsoft.com/store/apps/" + t_appId;
    }

    /**
     * Always returns 0. Order matters where a later line reads an earlier one. The N palette is
     * built from the five N colours assigned just before it. m_PALETTE points at m_MD_PALETTE.
     * c_WordScene.m_bgColor reads m_COLOR_WHITE, which is assigned earlier in this method.
     */
    public static int bbInit() {
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // m_toInt starts as an empty array. m_ALPHABET holds the standard 64 Base64 characters in
        // order: A–Z, a–z, 0–9, '+', '/'.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data = null;
        c_Data.m_language = 0;
        c_Data.m_langPack = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // A zero-length array rather than null, so code that loops over the display modes sees
        // none instead of failing.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        // The paused frame rate is 4, compared with 60 here and 30 once bbMain runs.
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        bb_director.g_sceneStack = new c_ArrayList().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        // A fixed seed of 1234, so the random sequence is the same after every reset unless
        // something reseeds it.
        bb_random.g_Seed = 1234;
        g_adManager = null;
        c_AdManager.m_dataURL = "https://apps.studio.example/ads/";
        g_isPayingUser = false;
        c_ImageManager.m_isNightMode = false;
        c_ImageManager.m_COLOR_N_RED = new int[]{235, 76, 54};
        c_ImageManager.m_COLOR_N_YELLOW = new int[]{243, 197, 0};
        c_ImageManager.m_COLOR_N_GREEN = new int[]{1, 191, 157};
        c_ImageManager.m_COLOR_N_PINK = new int[]{236, 64, 122};
        c_ImageManager.m_COLOR_N_PURPLE = new int[]{156, 84, 184};
        // The five N colour arrays must be assigned before this line. Otherwise the palette would
        // hold null rows.
        c_ImageManager.m_N_PALETTE = new int[][]{c_ImageManager.m_COLOR_N_RED, c_ImageManager.m_COLOR_N_YELLOW, c_ImageManager.m_COLOR_N_GREEN, c_ImageManager.m_COLOR_N_PINK, c_ImageManager.m_COLOR_N_PURPLE};
        c_ImageManager.m_COLOR_MD_PINK = new int[]{240, 98, 146};
        c_ImageManager.m_COLOR_MD_ORANGE = new int[]{255, 138, 101};
        c_ImageManager.m_COLOR_MD_YELLOW = new int[]{255, 183, 77};
        c_ImageManager.m_COLOR_MD_GREEN = new int[]{129, 199, 132};
        c_ImageManager.m_COLOR_MD_BLUE = new int[]{79, 195, 247};
        c_ImageManager.m_COLOR_MD_PURPLE = new int[]{149, 117, 205};
        c_ImageManager.m_MD_PALETTE = new int[][]{c_ImageManager.m_COLOR_MD_PINK, c_ImageManager.m_COLOR_MD_ORANGE, c_ImageManager.m_COLOR_MD_YELLOW, c_ImageManager.m_COLOR_MD_GREEN, c_ImageManager.m_COLOR_MD_BLUE, c_ImageManager.m_COLOR_MD_PURPLE};
        // The same array object as m_MD_PALETTE, not a copy, so changes to its rows show through
        // both names. It has six colours, where the N palette has five.
        c_ImageManager.m_PALETTE = c_ImageManager.m_MD_PALETTE;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        c_ImageManager.m_imagePool = new c_ImagePool().m_ImagePool_new();
        // Assigned after the N palette was built, so blue is not one of its five entries.
        c_ImageManager.m_COLOR_N_BLUE = new int[]{45, 62, 82};
        c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
        // One flag per language, seven in all, matching the seven names in m_language. Every
        // per-language table below uses the same index order: 0 English, 1 French, 2 Russian, 3
        // Spanish, 4 Portuguese, 5 German, 6 Italian.
        c_Data.m_langActive = new int[]{1, 1, 1, 1, 1, 1, 1};
        // The language names are written in their own language, so each one reads correctly
        // whatever language is active.
        c_TextManager.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano"};
        c_ImageManager.m_COLOR_WHITE = new int[]{255, 255, 255};
        bb_uigraphics.g_smallFont = null;
        bb_uigraphics.g_boldFont = null;
        g_thinFont = null;
        c_TextManager.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE"};
        c_ImageManager.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_TextManager.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET"};
        c_ImageManager.m_COLOR_MD_YELLOW_FAINT = new int[]{255, 253, 231};
        c_TextManager.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effacé!", "Все уровни\nбудут очищены!", "¡Todo progreso sera borrado!", "Todo progresso será apagado!", "Alle Fortschritte werden gelöscht!", "Tutti i livelli saranno azzerati!"};
        c_ImageManager.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        c_TextManager.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE"};
        c_TextManager.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua"};
        c_ImageManager.m_COLOR_N_BLUEGREY = new int[]{207, 216, 220};
        c_MonkeyStore.m_instance = null;
        bb_purchasemanager.g_purchaseManager = null;
        // m_skuCoins, m_sku, m_skuPrice and each row of m_pbBigText line up by index. For example,
        // index 2 is the "many" product: 3000 coins, price "4.99", English label "MANY COINS".
        c_Data.m_skuCoins = new int[]{300, 1500, 3000, 9000};
        // Four product ids, each the package name plus a suffix, in the same order as m_skuCoins.
        c_Data.m_sku = new String[]{"com.valritor.wordrings2.some", "com.valritor.wordrings2.more", "com.valritor.wordrings2.many", "com.valritor.wordrings2.fortune"};
        c_Stack3.m_NIL = null;
        c_ImageManager.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_TextManager.m_chooseLevel = new String[]{"choose level", "choisir niveau", "выбери уровень", "eligir el nivel", "escolher o nível", "Ebene wählen", "scegliere il livello"};
        // Forty-one rows of ten ids each. Every row holds five pairs of a "p" id and a "t" id that
        // share a number. Row r, counting from 1, covers numbers 5r−4 to 5r; for example, row 2
        // covers 6 to 10. The first row lists pair 1 after pair 4 instead of first.
        c_Data.m_words = new String[][]{new String[]{"p2", "t2", "p3", "t3", "p4", "t4", "p1", "t1", "p5", "t5"}, new String[]{"p6", "t6", "p7", "t7", "p8", "t8", "p9", "t9", "p10", "t10"}, new String[]{"p11", "t11", "p12", "t12", "p13", "t13", "p14", "t14", "p15", "t15"}, new String[]{"p16", "t16", "p17", "t17", "p18", "t18", "p19", "t19", "p20", "t20"}, new String[]{"p21", "t21", "p22", "t22", "p23", "t23", "p24", "t24", "p25", "t25"}, new String[]{"p26", "t26", "p27", "t27", "p28", "t28", "p29", "t29", "p30", "t30"}, new String[]{"p31", "t31", "p32", "t32", "p33", "t33", "p34", "t34", "p35", "t35"}, new String[]{"p36", "t36", "p37", "t37", "p38", "t38", "p39", "t39", "p40", "t40"}, new String[]{"p41", "t41", "p42", "t42", "p43", "t43", "p44", "t44", "p45", "t45"}, new String[]{"p46", "t46", "p47", "t47", "p48", "t48", "p49", "t49", "p50", "t50"}, new String[]{"p51", "t51", "p52", "t52", "p53", "t53", "p54", "t54", "p55", "t55"}, new String[]{"p56", "t56", "p57", "t57", "p58", "t58", "p59", "t59", "p60", "t60"}, new String[]{"p61", "t61", "p62", "t62", "p63", "t63", "p64", "t64", "p65", "t65"}, new String[]{"p66", "t66", "p67", "t67", "p68", "t68", "p69", "t69", "p70", "t70"}, new String[]{"p71", "t71", "p72", "t72", "p73", "t73", "p74", "t74", "p75", "t75"}, new String[]{"p76", "t76", "p77", "t77", "p78", "t78", "p79", "t79", "p80", "t80"}, new String[]{"p81", "t81", "p82", "t82", "p83", "t83", "p84", "t84", "p85", "t85"}, new String[]{"p86", "t86", "p87", "t87", "p88", "t88", "p89", "t89", "p90", "t90"}, new String[]{"p91", "t91", "p92", "t92", "p93", "t93", "p94", "t94", "p95", "t95"}, new String[]{"p96", "t96", "p97", "t97", "p98", "t98", "p99", "t99", "p100", "t100"}, new String[]{"p101", "t101", "p102", "t102", "p103", "t103", "p104", "t104", "p105", "t105"}, new String[]{"p106", "t106", "p107", "t107", "p108", "t108", "p109", "t109", "p110", "t110"}, new String[]{"p111", "t111", "p112", "t112", "p113", "t113", "p114", "t114", "p115", "t115"}, new String[]{"p116", "t116", "p117", "t117", "p118", "t118", "p119", "t119", "p120", "t120"}, new String[]{"p121", "t121", "p122", "t122", "p123", "t123", "p124", "t124", "p125", "t125"}, new String[]{"p126", "t126", "p127", "t127", "p128", "t128", "p129", "t129", "p130", "t130"}, new String[]{"p131", "t131", "p132", "t132", "p133", "t133", "p134", "t134", "p135", "t135"}, new String[]{"p136", "t136", "p137", "t137", "p138", "t138", "p139", "t139", "p140", "t140"}, new String[]{"p141", "t141", "p142", "t142", "p143", "t143", "p144", "t144", "p145", "t145"}, new String[]{"p146", "t146", "p147", "t147", "p148", "t148", "p149", "t149", "p150", "t150"}, new String[]{"p151", "t151", "p152", "t152", "p153", "t153", "p154", "t154", "p155", "t155"}, new String[]{"p156", "t156", "p157", "t157", "p158", "t158", "p159", "t159", "p160", "t160"}, new String[]{"p161", "t161", "p162", "t162", "p163", "t163", "p164", "t164", "p165", "t165"}, new String[]{"p166", "t166", "p167", "t167", "p168", "t168", "p169", "t169", "p170", "t170"}, new String[]{"p171", "t171", "p172", "t172", "p173", "t173", "p174", "t174", "p175", "t175"}, new String[]{"p176", "t176", "p177", "t177", "p178", "t178", "p179", "t179", "p180", "t180"}, new String[]{"p181", "t181", "p182", "t182", "p183", "t183", "p184", "t184", "p185", "t185"}, new String[]{"p186", "t186", "p187", "t187", "p188", "t188", "p189", "t189", "p190", "t190"}, new String[]{"p191", "t191", "p192", "t192", "p193", "t193", "p194", "t194", "p195", "t195"}, new String[]{"p196", "t196", "p197", "t197", "p198", "t198", "p199", "t199", "p200", "t200"}, new String[]{"p201", "t201", "p202", "t202", "p203", "t203", "p204", "t204", "p205", "t205"}};
        c_ImageManager.m_COLOR_BLACK = new int[]{0, 0, 0};
        c_TextManager.m_level = new String[]{"level", "niveau", "уровень", "nivel", "nível", "Ebene", "livello"};
        c_Tile.m_colorIndex = 0;
        bb_tweening.g_initialized = false;
        // Thirty-one empty slots; the first bb_tweening.g_Tweening call fills the ones it uses, then
        // sets g_initialized.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_WordScene.m_bgColor = c_ImageManager.m_COLOR_WHITE;
        c_ImageManager.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_ImageManager.m_COLOR_BRIGHTS_ORANGE = new int[]{242, 101, 34};
        c_ImageManager.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_TextManager.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato"};
        c_TextManager.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA"};
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}};
        // Indexed [language][column] like m_hbBigText, so the two tables must keep the same shape.
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"two letters", "one word", "all circles"}, new String[]{"deux lettres", "un mot", "toutes les tuiles"}, new String[]{"две буквы", "одно слово", "все буквы"}, new String[]{"dos letras", "una palabra", "todo círculos"}, new String[]{"duas letras", "uma palavra", "tudo círculos"}, new String[]{"zwei Buchstaben", "ein Wort", "alle Kreise"}, new String[]{"due lettere", "una parola", "tutti i cerchi"}};
        c_MenuButtonWithCoins.m_bgColorIndex = 0;
        c_TextManager.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis"};
        c_TextManager.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten", "acquisire"};
        c_TextManager.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE"};
        // Prices are plain strings in the order of m_sku. They are display text only and are not
        // parsed here.
        c_Data.m_skuPrice = new String[]{"0.99", "2.99", "4.99", "9.99"};
        // One row per language, each with four labels in product order. A fifth product would need
        // a new column in every row.
        c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}};
        c_TextManager.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per"};
        // One-letter keys in the same language order as m_language, for example index 2 is "r".
        c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g", "i"};
        c_TextManager.m_solved = new String[]{"solved", "mot", "найдено", "resuelto", "resolvido", "gelöst", "risolto"};
        c_TextManager.m_of = new String[]{"of", "de", "из", "de", "de", "von", "di"};
        // Sixteen costs rising by 10, from 60 to 210.
        c_Data.m_letterCost = new int[]{60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210};
        // Also sixteen entries. At every index the value is exactly three times m_letterCost, for
        // example 3 × 60 = 180 and 3 × 210 = 630.
        c_Data.m_highlightCost = new int[]{180, 210, 240, 270, 300, 330, 360, 390, 420, 450, 480, 510, 540, 570, 600, 630};
        c_TextManager.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO"};
        c_TextManager.m_helpText = new String[]{"Find all words using photos or text as hints.\n\nTap a photo to zoom in for a closer look.", "Trouver tous les mots en utilisant les photos ou les textes comme indices.\n\nAppuyez sur la photo pour la voir de plus près.", "Найди все слова используя фотографии или текст для подсказки.\n\nНажми на любое фото, чтобы его увеличить.", "Trate de encontrar todas las palabras. Utilice fotos o texto como pistas.\n\nToque en cualquier fotografía para verla más grande.", "Tente encontrar todas as palavras. Use fotos ou texto como pistas.\n\nToque na foto para vê-lo mais de perto.", "Versuchen Sie, alle Wörter zu finden. Verwenden Sie diese Bilder oder Text als Hinweise.\n\nTippen Sie auf ein Foto, um es zu vergrößern.", "Trova tutte le parole. Usare le foto o testo come indizi.\n\nToccare una foto per ingrandirla."};
        c_TextManager.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok"};
        // Rows differ in length (four or five phrases); c_WordScene.p_finishLevel picks from the
        // first four, so every row needs at least four.
        c_TextManager.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitation!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}};
        c_TextManager.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE"};
        c_TextManager.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS"};
        c_TextManager.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete"};
        c_TextManager.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE"};
        c_TextManager.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito"};
        // Eight prefixes, in the same order as g_packageId. Index 7 uses the same zune:navigate
        // prefix that g_makeWindowsStoreUrl builds for dashed ids. Index 4 ends in "id", so the
        // value appended to it follows that parameter directly.
        g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        g_packageId = new String[]{"", "com.valritor.wordrings2", "com.valritor.wordrings2", "com.valritor.wordrings2", "", "0000000000000", "", "00000000-0000-0000-0000-000000000000"};
        c_TextManager.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento"};
        // Each entry begins with a separator (a newline, a space or a period), so it can follow
        // the matching m_rateInvitationStart entry directly. The 100-coin amount appears only in
        // this text.
        c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", "\net recevez\n100 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalten Sie 100 extra Münzen.", " e ricevere un extra di 100 monete."};
        // The alternative ending to m_rateInvitationWithCoins. Each entry starts with ".\n", so it
        // closes the sentence begun by m_rateInvitationStart.
        c_TextManager.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!"};
        c_TextManager.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE"};
        c_TextManager.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE"};
        // Sixteen entries, the same length as the two cost tables. The values never decrease,
        // running from 3 up to 7.
        c_Data.m_points = new int[]{3, 4, 4, 5, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7};
        c_Data.m_UNLOCK_THRESHOLD = new int[]{3, 2};
        c_TextManager.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO"};
        // One row per language, each with five messages in this order: thanks, cancelled,
        // unavailable, disabled, request error. Code that picks a message by column depends on
        // every row keeping this order.
        c_TextManager.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}};
        c_TextManager.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO"};
        c_TextManager.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE"};
        // 1.70158 is the standard overshoot constant for "back" easing curves. Larger values
        // overshoot further past the target before settling.
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        // The ad counters start at a countdown of 2 and a frequency of 20. Running bbInit again
        // sets them back to these values.
        g_networkAdFrequency = 20;
        g_networkAdCountDown = 2;
        return 0;
    }
}
