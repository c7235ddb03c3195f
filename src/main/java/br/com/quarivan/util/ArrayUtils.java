package br.com.quarivan.util;

import java.io.UnsupportedEncodingException;

public class ArrayUtils {
	
	/* Caso o tamanho mínimo não seja atingido o array sera complementado com byte 0*/
	public static byte[] trataTamanhoArray(byte[] Indice, int TAMANHO) {
		// The result is exactly TAMANHO bytes: shorter input is padded with zero bytes, longer
		// input is truncated. A negative TAMANHO throws.
		byte[] novoArray = new byte[TAMANHO];
		for (int i = 0; i < TAMANHO; i++) {
			if (Indice.length > i) {
				novoArray[i] = Indice[i];
			} else {
				novoArray[i] = 0;
			}
		}
		return novoArray;
	}
	
	public static byte[] arrayUTF8(String s, int TAMANHO) {
		byte[] resultado;
		try {
			resultado = s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException ex) {
			resultado = s.getBytes(); /*Verificar se não possuiu suporte ao UTF-8 base aceitará o utilizado no S.O.*/
		}
		
		// Truncation counts bytes, so a multi-byte UTF-8 character can be cut in half.
		resultado = trataTamanhoArray(resultado, TAMANHO);	
		return resultado;
	}
}
