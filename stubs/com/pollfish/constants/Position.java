/*
 * Stand-in for the PollFish survey SDK (an ad service, not rebuilt here): the one indicator
 * position that the app asks for.
 */
package com.pollfish.constants;

public enum Position {
	MIDDLE_RIGHT
}
