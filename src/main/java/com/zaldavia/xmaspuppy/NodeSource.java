/*
 * Picks the list AppAdLoader parses: Node reads "node", NodeRce reads "noderce".
 */
package com.zaldavia.xmaspuppy;

public enum NodeSource {
	NodeRce,
	Node
	;
}
