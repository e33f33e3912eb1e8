package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

// SAX handler that builds DOM nodes below the parser's context node.
public final class XmlDomHandler extends DefaultHandler {
    // the parser who owns this.
    private XmlFragmentParser      fragmentParser;

    // the [current] node being constructed.
    private Node                   currentNode;

    public XmlDomHandler(XmlFragmentParser docparser) {
        this.fragmentParser = docparser;
        this.currentNode = docparser.contextNode;
    }

    @Override
    public final void characters(char[] chars, int start, int len) {
        currentNode.appendChild(fragmentParser.document.createTextNode(new String(chars, start, len)));
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        currentNode = currentNode.getParentNode();
    }

    @Override
    public final void processingInstruction(String target, String data) {
        currentNode.appendChild(fragmentParser.document.createProcessingInstruction(target, data));
    }

    @Override
    public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
        Element el = this.fragmentParser.document.createElement(qName);
        currentNode.appendChild(el);
        currentNode = el;

        for (int i = 0; i < atts.getLength(); i++) {
            String nm = atts.getQName(i);
            el.setAttribute(nm, atts.getValue(i));

            if (EncodedStrings.decode("").equals(nm)) {
                // mark this attribute as the element's ID attribute.
                el.setIdAttribute(nm, true);
            }
        }
    }
}
