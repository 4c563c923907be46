/*
 * Declares one callback per concrete parse-tree node and token type, so that a visitor can react
 * to each class through double dispatch. Each node class shown here casts the Switch it receives
 * in apply to Analysis. It then calls its own case method with itself. Any object passed to apply
 * must therefore implement this interface, or the cast throws a ClassCastException.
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
import de.brarotro.core.sablecc.node.Start;
import de.brarotro.core.sablecc.node.Switch;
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
 * Extends the empty Switch marker, which is the type that node apply methods accept. Adding a
 * method here means AnalysisAdapter stops compiling until it gets a matching override.
 */
public interface Analysis extends Switch {
	
	 void caseStart(final Start node);
	 void caseANoResult(final ANoResult node);
	 void caseAYesResult(final AYesResult node);
	 void caseAInterruptedResult(final AInterruptedResult node);
	 void caseAExceptionResult(final AExceptionResult node);
	 void caseAProgressResult(final AProgressResult node);
	 void caseACallBackResult(final ACallBackResult node);
	 void caseAIntegerTerm(final AIntegerTerm node);
	 void caseAFloatTerm(final AFloatTerm node);
	 void caseAVariableTerm(final AVariableTerm node);
	 void caseAAtomTerm(final AAtomTerm node);
	 void caseAStringTerm(final AStringTerm node);
	 void caseAListTerm(final AListTerm node);
	 void caseACompoundTerm(final ACompoundTerm node);
	 /**
	  * Token callbacks start here. They fire when apply is called on fixed-text tokens such as
	  * TYes and on tokens with variable text such as TInteger and TFloat.
	  */
	 void caseTWhiteSpace(final TWhiteSpace node);
	 void caseTNo(final TNo node);
	 void caseTYes(final TYes node);
	 void caseTInterrupted(final TInterrupted node);
	 void caseTProgress(final TProgress node);
	 void caseTCallBack(final TCallBack node);
	 void caseTException(final TException node);
	 void caseTComma(final TComma node);
	 void caseTLPar(final TLPar node);
	 void caseTRPar(final TRPar node);
	 void caseTLSq(final TLSq node);
	 void caseTRSq(final TRSq node);
	 void caseTInteger(final TInteger node);
	 void caseTFloat(final TFloat node);
	 void caseTName(final TName node);
	 void caseTString(final TString node);
	 void caseTVariable(final TVariable node);
	 /**
	  * A number token of another version of the grammar. The lexer never produces one.
	  */
	 void caseTNumber(final TNumber node);
	 /**
	  * Called from EOF.apply. AnalysisAdapter routes it to defaultCase like every other callback.
	  */
	 void caseEOF(EOF eof);
	
	
}
