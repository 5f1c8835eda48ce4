package com.veldara.semslov;

/*
 * A display mode of the device. Android gives none, so bb_app.g__displayModes stays empty.
 */
class c_DisplayMode{
}
