/*
 * Implements every Analysis callback by forwarding the node to defaultCase, which does nothing, so
 * a subclass overrides only the cases it needs and ignores the rest. Overriding defaultCase
 * instead gives one catch-all handler for every type that lacks a specific override. Nothing here
 * visits child nodes. A call to apply triggers exactly one callback, and any walk over the tree
 * has to be driven by the subclass.
 */
package de.brarotro.core.sablecc.analysis;

import de.brarotro.core.sablecc.node.AAtomTerm;
import de.brarotro.core.sablecc.node.ACallBackResult;
import de.brarotro.core.sablecc.node.ACompoundTerm;
import de.brarotro.core.sablecc.node.AExceptionResult;
import de.brarotro.core.sablecc.node.AFloatTerm;
import de.brarotro.core.sablecc.node.AIntegerTerm;
import de.brarotro.core.sablecc.node.AInterruptedResult;
import de.brarotro.core.sablecc.node.AListTerm;
import de.brarotro.core.sablecc.node.ANoResult;
import de.brarotro.core.sablecc.node.AProgressResult;
import de.brarotro.core.sablecc.node.AStringTerm;
import de.brarotro.core.sablecc.node.AVariableTerm;
import de.brarotro.core.sablecc.node.AYesResult;
import de.brarotro.core.sablecc.node.EOF;
import de.brarotro.core.sablecc.node.Node;
import de.brarotro.core.sablecc.node.Start;
import de.brarotro.core.sablecc.node.TCallBack;
import de.brarotro.core.sablecc.node.TComma;
import de.brarotro.core.sablecc.node.TException;
import de.brarotro.core.sablecc.node.TFloat;
import de.brarotro.core.sablecc.node.TInteger;
import de.brarotro.core.sablecc.node.TInterrupted;
import de.brarotro.core.sablecc.node.TLPar;
import de.brarotro.core.sablecc.node.TLSq;
import de.brarotro.core.sablecc.node.TName;
import de.brarotro.core.sablecc.node.TNo;
import de.brarotro.core.sablecc.node.TNumber;
import de.brarotro.core.sablecc.node.TProgress;
import de.brarotro.core.sablecc.node.TRPar;
import de.brarotro.core.sablecc.node.TRSq;
import de.brarotro.core.sablecc.node.TString;
import de.brarotro.core.sablecc.node.TVariable;
import de.brarotro.core.sablecc.node.TWhiteSpace;
import de.brarotro.core.sablecc.node.TYes;

/**
 * Concrete base for visitors. Because every method has a body, a subclass with no overrides
 * compiles and does nothing when applied.
 */
public class AnalysisAdapter implements Analysis {
	
	/**
	 * Forwards to defaultCase, like every case below. An override that still wants the fallback
	 * must call defaultCase itself, since calling super here does only that.
	 */
	@Override
	public void caseStart(final Start node) {
		defaultCase(node);
	}
	
	@Override
	public void caseANoResult(final ANoResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAYesResult(final AYesResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAInterruptedResult(final AInterruptedResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAExceptionResult(final AExceptionResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAProgressResult(final AProgressResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseACallBackResult(final ACallBackResult node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAIntegerTerm(final AIntegerTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAFloatTerm(final AFloatTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAVariableTerm(final AVariableTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAAtomTerm(final AAtomTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAStringTerm(final AStringTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseAListTerm(final AListTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseACompoundTerm(final ACompoundTerm node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTWhiteSpace(final TWhiteSpace node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTNo(final TNo node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTYes(final TYes node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTInterrupted(final TInterrupted node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTProgress(final TProgress node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTCallBack(final TCallBack node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTException(final TException node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTComma(final TComma node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTLPar(final TLPar node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTRPar(final TRPar node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTLSq(final TLSq node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTRSq(final TRSq node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTInteger(final TInteger node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTFloat(final TFloat node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTName(final TName node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTString(final TString node) {
		defaultCase(node);
	}
	
	@Override
	public void caseTVariable(final TVariable node) {
		defaultCase(node);
	}
	
	/**
	 * TNumber lands in defaultCase like the other tokens unless a subclass overrides this method.
	 */
	@Override
	public void caseTNumber(final TNumber node) {
		defaultCase(node);
	}
	
	/**
	 * EOF also falls through to defaultCase, so a catch-all override sees end-of-input tokens too
	 * and must cope with them if it inspects token text or position.
	 */
	@Override
	public void caseEOF(EOF eof) {
		defaultCase(eof);
	}
	
	/**
	 * Common fallback taking the shared Node type, left empty so that unhandled nodes are ignored
	 * rather than rejected. Example: a subclass that overrides only caseTInteger and is applied to
	 * a TFloat runs caseTFloat, then this empty method, and returns with no effect.
	 */
	public void defaultCase(Node node) {
		// do nothing
	}
	
	
}
