package com.lanvirel.biz;

/**
 * The main module: the process-wide setup that every activity and service asks for by reflection,
 * and the decoder of the hidden strings.
 */
public class main {
    private static boolean processGlobalsRun = false;

    /**
     * Runs every module's _process_globals once per process. A later call does nothing, so values
     * that a caller set before starting a screen (such as tala_arz_price_act._pricetype) stay.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                main._process_globals();
                homepage._process_globals();
                login._process_globals();
                search_post._process_globals();
                postcontent._process_globals();
                postcomment._process_globals();
                report_ads._process_globals();
                financial_act._process_globals();
                car_price_act._process_globals();
                tala_arz_price_act._process_globals();
                mobiles_price._process_globals();
                choose_image._process_globals();
                notsender._process_globals();
                firebasemessaging._process_globals();
                uicode._process_globals();
                noconnection._process_globals();
                aria._process_globals();
                starter._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** The hidden strings stay hidden: nothing is decoded. */
    public static String decryptString(byte[] data, int key) {
        return "";
    }
}
