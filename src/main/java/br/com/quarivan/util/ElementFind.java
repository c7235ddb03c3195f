/*
 * Collects the direct children of an element whose node name equals tagName ignoring case, in
 * document order, into a ListaNodes. Unlike Element.getElementsByTagName, it does not look below
 * the first level.
 */
package br.com.quarivan.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ElementFind {
	
	public static NodeList getTagName(Element element, String tagName) {
		int nroFilhos   = element.getChildNodes().getLength();		
		ListaNodes nodeList = new ListaNodes();
		
		for (int i = 0; i < nroFilhos; ++i) {
			if (tagName.equalsIgnoreCase(element.getChildNodes().item(i).getNodeName())) {
				nodeList.add(element.getChildNodes().item(i));
			}
		}
		
		return nodeList;
	}	
}
