/*
 * Empty interface with no methods; implementing it only adds the type.
 */
package com.custom;

public interface Marker2 {

}
