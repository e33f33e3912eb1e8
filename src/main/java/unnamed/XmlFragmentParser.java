package unnamed;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses XML text into DOM nodes appended below a context node, made by that node's document.
 */
public final class XmlFragmentParser {
    // the document that makes the new nodes.
    final Document                 document;

    // the node the parsed nodes are appended to.
    final Node                     contextNode;

    public XmlFragmentParser(Node contextNode) {
        this.contextNode = contextNode;
        this.document = contextNode.getNodeType() == Node.DOCUMENT_NODE ? (Document) contextNode : contextNode.getOwnerDocument();
    }

    public final void parse(String xmlText) throws IOException, SAXException, ParserConfigurationException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.newSAXParser().parse(new InputSource(new StringReader(xmlText)), new XmlDomHandler(this));
    }
}
