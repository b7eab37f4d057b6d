// Stand-in for the host report platform.
package com.fr.base;

public class Margin {
}
