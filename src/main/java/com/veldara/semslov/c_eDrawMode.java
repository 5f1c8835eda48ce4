/*
 * Empty abstract class with no members or behaviour.
 */
package com.veldara.semslov;

abstract class c_eDrawMode{
}
