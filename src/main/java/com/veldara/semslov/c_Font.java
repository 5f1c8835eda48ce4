/*
 * Empty interface that declares no methods; its implementers share only the type.
 */
package com.veldara.semslov;

interface c_Font{
}
