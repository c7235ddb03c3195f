package br.com.quarivan.util;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * NodeList backed by a LinkedList and filled only through add. item(i) walks the linked list, so
 * each call costs time in proportion to the list's length.
 */
public class ListaNodes implements NodeList	{
		
	private List<Node> listaNodes;
	
	public ListaNodes() {
		super();
		this.listaNodes = new LinkedList<Node>();
	}

	public void add(Node node) {
		this.listaNodes.add(node);
	}
	
	@Override
	public int getLength() {		
		return this.listaNodes.size();
	}

	@Override
	public Node item(int i) {		
		return this.listaNodes.get(i);
	}
	
}
